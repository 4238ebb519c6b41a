/*
 * Routes a click on a NotesFragment control to one of two actions, chosen by the action id fixed
 * at construction. Id 0 opens the note dialog for a new note, and any other id dismisses the
 * fragment.
 */
package sound.recorder.ui;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;

    public final NotesFragment target;

    public ActionClickListener(NotesFragment notesFragment, int actionId) {
        this.actionId = actionId;
        this.target = notesFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.actionId) {
            case 0: {
                NotesFragment target = this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                try {
                    // Passing false, null and -1 asks for a blank dialog with no note and no list
                    // position. Any exception it throws is shown as a short toast with its
                    // message, so the click does not crash.
                    target.showNoteDialog(false, null, -1);
                } catch (Exception e) {
                    Toast.makeText(target.context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                NotesFragment target = this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.dismiss();

                break;
            }
        }
    }
}
