/*
 * Drives the notes sheet opened from the note button: adding, editing and deleting a note through
 * the editor and option dialogs, plus the empty-state, blank-note and close paths. Each step
 * clicks and then idles the main looper. stored() reads the table through a fresh NotesDbHelper,
 * so the asserts check saved rows and not only the on-screen list. openNotes sets showNote before
 * building the activity and finds the sheet under "audioTest"; editor() and option() rely on the
 * most recent dialog being the one just opened.
 */
package sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

/** The notes sheet from the recorder's note button, over SQLite table "notes". */
@RunWith(RobolectricTestRunner.class)
public class NotesFragmentTest {
    private ZensabexActivity home;

    @Test
    public void noteIsAddedEditedAndDeleted() {
        NotesFragment sheet = openNotes();
        sheet.requireDialog().findViewById(R.id.btnAddNote).performClick();
        // Fills the new editor and presses save, which stores the row and refreshes the list.
        save(editor(), "Chords", "Am F C G");
        assertEquals("Chords", stored().get(0).title);
        assertEquals("Am F C G", stored().get(0).content);
        assertEquals(1, list(sheet).getAdapter().getItemCount());

        // Option 1 opens the editor prefilled with the note's current text.
        option(sheet, 1);
        AlertDialog editor = editor();
        assertEquals("Am F C G", ((EditText) editor.findViewById(R.id.etNoteContent)).getText().toString());
        save(editor, "Chords two", "Am F C G");
        // Editing updates the note in place: still one row, now with the new title.
        assertEquals(1, stored().size());
        assertEquals("Chords two", stored().get(0).title);

        // Option 2 deletes the note, empties the list and brings back the empty-state text.
        option(sheet, 2);
        assertTrue(stored().isEmpty());
        assertEquals(0, list(sheet).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sheet.requireDialog().findViewById(R.id.tvEmptyNotes).getVisibility());
    }

    @Test
    public void emptyListEmptyNoteCancelAndClose() {
        NotesFragment sheet = openNotes();
        assertEquals(View.VISIBLE, sheet.requireDialog().findViewById(R.id.tvEmptyNotes).getVisibility());

        sheet.requireDialog().findViewById(R.id.btnAddNote).performClick();
        AlertDialog editor = editor();
        // A blank title and empty content are refused: the editor stays open and nothing is
        // stored.
        save(editor, " ", "");
        assertTrue(editor.isShowing());
        // Cancel closes the editor without saving anything.
        editor.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(editor.isShowing());
        assertTrue(stored().isEmpty());

        // The close button removes the sheet from the fragment manager.
        sheet.requireDialog().findViewById(R.id.btnCloseNote).performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("audioTest"));
    }

    private NotesFragment openNotes() {
        // Stored before the activity is built, so the screen reads it at start-up.
        RuntimeEnvironment.getApplication().getSharedPreferences("recordingWidget", 0).edit()
                .putBoolean("showNote", true).commit();
        home = Robolectric.buildActivity(ZensabexActivity.class).setup().get();
        idle();
        home.findViewById(R.id.noteBtn).performClick();
        idle();
        return (NotesFragment) home.getSupportFragmentManager().findFragmentByTag("audioTest");
    }

    private static AlertDialog editor() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void save(AlertDialog editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.etNoteTitle)).setText(title);
        ((EditText) editor.findViewById(R.id.etNoteContent)).setText(content);
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the first note and picks an option (0 close, 1 edit, 2 delete). */
    private static void option(NotesFragment sheet, int which) {
        // Tapping the first note opens the options dialog, whose list then gets the chosen item
        // click.
        list(sheet).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        idle();
    }

    private static RecyclerView list(NotesFragment sheet) {
        // Idles first so a pending list update is applied before the adapter is read.
        idle();
        return sheet.requireDialog().findViewById(R.id.rvNotes);
    }

    private static ArrayList<Note> stored() {
        // A new helper for each call, so every assert reads the rows as stored at that moment.
        return new NotesDbHelper(RuntimeEnvironment.getApplication()).getAllNotes();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
