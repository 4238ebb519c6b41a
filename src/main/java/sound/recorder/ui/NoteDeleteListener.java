/*
 * Handles a choice from a note's options dialog in NotesFragment, where which selects the action
 * for the note at the stored list position. Item 0 reads the note and dismisses the fragment. Item
 * 1 reopens the note dialog in edit mode. Any other item deletes the note from the notes table and
 * from the list, then refreshes the list.
 */
package sound.recorder.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

import model.Note;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDeleteListener implements DialogInterface.OnClickListener {
    public final NotesFragment owner;
    /**
     * Index into the fragment's notes list, captured when the dialog was built; it must still
     * point at the same note when a choice is made.
     */
    public final int position;

    public NoteDeleteListener(NotesFragment notesFragment, int position) {
        this.owner = notesFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NotesFragment roomInsertAction = this.owner;
        Intrinsics.checkNotNullParameter(roomInsertAction, "this$0");
        ArrayList<Note> notes = roomInsertAction.notes;
        Note note = null;
        int index = this.position;
        if (which != 0) {
            if (which != 1) {
                try {
                    SQLiteOpenHelper helper = roomInsertAction.dbHelper;
                    if (helper != null) {
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        // The table row is matched by the note's id, while the list entry is
                        // removed by index.
                        String noteId = String.valueOf(((Note) notes.get(index)).id);
                        writableDatabase.delete("notes", "id = ?", new String[]{noteId});
                        writableDatabase.close();
                    }
                    // The list entry is removed before notifyItemRemoved so the adapter sees the
                    // shorter list, and refreshList runs last.
                    roomInsertAction.notes.remove(index);
                    RecyclerView.Adapter listAdapter = roomInsertAction.listAdapter;
                    if (listAdapter != null) {
                        listAdapter.notifyItemRemoved(index);
                    }
                    roomInsertAction.refreshList();

                } catch (Exception e) {
                    String message = String.valueOf(e.getMessage());
                    Toast.makeText(roomInsertAction.context, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                // Passes true, the note and its index, unlike the new-note call, which passes
                // false, null and -1.
                roomInsertAction.showNoteDialog(true, (Note) notes.get(index), index);
            }
        } else {
            Object item = notes.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            note = (Note) item;
            roomInsertAction.dismiss();
        }
    }
}
