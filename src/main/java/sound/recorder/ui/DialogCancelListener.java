/*
 * A dialog button listener whose id picks the effect: 0 leaves the dialog as it is, and any other
 * id cancels it.
 */
package sound.recorder.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int semanticId;

    public DialogCancelListener(int semanticId) {
        this.semanticId = semanticId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.semanticId) {
            case 0: {
                break;
            }
            default: {
                dialogInterface.cancel();
                break;
            }
        }
    }
}
