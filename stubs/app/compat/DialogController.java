/* Stand-in for AppCompat's AlertController internals (package-private there, so kept in the app's
 * package): a button, the dialog it belongs to, and the handler that dismisses it on message 1. */
package app.compat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class DialogController {
    public final DialogInterface dialog;
    public Button button;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
            return true;
        }
        // Button click messages return false here, unlike in AlertController.
        return false;
    });

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
