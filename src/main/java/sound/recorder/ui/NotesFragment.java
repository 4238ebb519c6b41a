package sound.recorder.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import model.Note;

import zensabex.music.android.virtual.R;

/**
 * The recorder's notes sheet: lists the notes of SQLite table "notes", adds one (ActionClickListener
 * kind 0), and for a tapped note offers close, edit and delete (NoteDeleteListener). ActionClickListener
 * kind 1 closes the sheet.
 */
public final class NotesFragment extends DialogFragment {
    public Context context;
    /**
     * The adapter reads this list directly. It is final and only cleared and refilled, so the
     * adapter's reference stays valid.
     */
    public final ArrayList<Note> notes = new ArrayList<>();
    public SQLiteOpenHelper dbHelper;
    public RecyclerView.Adapter listAdapter;
    public TextView emptyView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the note editor and toasts. It is set only here, so showNoteDialog needs the
        // view created first.
        context = requireContext();
        View root = inflater.inflate(R.layout.bottom_sheet_note, container, false);
        dbHelper = new NotesDbHelper(context);
        RecyclerView recyclerView = root.findViewById(R.id.rvNotes);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new NotesAdapter(new OwnerRef(this));
        recyclerView.setAdapter(listAdapter);
        emptyView = root.findViewById(R.id.tvEmptyNotes);
        root.findViewById(R.id.btnAddNote).setOnClickListener(new ActionClickListener(this, 0));
        root.findViewById(R.id.btnCloseNote).setOnClickListener(new ActionClickListener(this, 1));
        // Runs after the adapter and emptyView exist, so the first load updates both.
        refreshList();
        return root;
    }

    /** Reloads the notes from the database and shows them, or the empty text when there are none. */
    public void refreshList() {
        if (dbHelper != null) {
            try {
                // Loaded into a separate list first: if the query throws, the notes already shown
                // stay unchanged.
                ArrayList<Note> loaded = ((NotesDbHelper) dbHelper).getAllNotes();
                notes.clear();
                notes.addAll(loaded);
            } catch (Exception e) {
                // String.valueOf turns a null message into text the toast can show.
                Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }
        // The null checks let refreshList run before the view exists. With no dbHelper, nothing is
        // reloaded, but the views are still refreshed.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        if (emptyView != null) {
            emptyView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** The options of the note at position: close, edit, delete. */
    public void showNoteOptions(int position) {
        // NoteDeleteListener receives the chosen index, so reordering this array changes what each
        // item does.
        String[] options = {getString(R.string.notes_option_close), getString(R.string.notes_option_edit),
                getString(R.string.notes_option_delete)};
        new AlertDialog.Builder(requireContext())
                .setTitle(notes.get(position).title)
                .setItems(options, new NoteDeleteListener(this, position))
                .show();
    }

    /**
     * The note editor: a new note when edit is false, otherwise note (at list position) with its
     * title and text filled in. Save stores it and refreshes the list; a note needs a title or text.
     */
    public void showNoteDialog(boolean edit, Note note, int position) {
        // Inflated with no parent; setView places it inside the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_note, null, false);
        EditText titleInput = view.findViewById(R.id.etNoteTitle);
        EditText contentInput = view.findViewById(R.id.etNoteContent);
        // With edit true but a null note, the editor opens empty and Save inserts a new note.
        if (edit && note != null) {
            titleInput.setText(note.title);
            contentInput.setText(note.content);
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(edit ? R.string.notes_edit : R.string.notes_new)
                .setView(view)
                // Save is taken over below so that an empty note keeps the dialog open.
                .setPositiveButton(R.string.notes_save, new DialogCancelListener(0))
                .setNegativeButton(R.string.notes_cancel, new DialogCancelListener(1))
                .create();
        // getButton returns null until the dialog is shown, so show() must come before the
        // button's listener is replaced.
        dialog.show();
        // Replacing the listener drops the dialog's automatic dismiss. Every path below must
        // either dismiss or return deliberately with the dialog left open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Trimmed, so whitespace alone counts as empty and stored text has no surrounding
            // spaces.
            String title = titleInput.getText().toString().trim();
            String content = contentInput.getText().toString().trim();
            // Either a title or text is enough; the error shows on the title field even when the
            // text is what's missing.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                titleInput.setError(getString(R.string.notes_hint_title));
                return;
            }
            NotesDbHelper helper = (NotesDbHelper) dbHelper;
            if (helper != null) {
                if (edit && note != null) {
                    helper.updateNote(note.id, title, content);
                } else {
                    helper.insertNote(title, content);
                }
            }
            // Refreshes even when dbHelper is null and nothing was written.
            refreshList();
            dialog.dismiss();
        });
    }
}
