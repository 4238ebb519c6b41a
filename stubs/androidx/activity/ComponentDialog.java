/* Stand-in for androidx.activity.ComponentDialog (activity 1.5, newer than the 1.2.4 used here);
 * fallbackOnBackPressed(dialog) is its back-press fallback (the dialog's own back handling, which
 * cancels a cancelable dialog), run by MultiTaskRunnable case 2. */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * Unlike the library class, this stub has no lifecycle or back dispatcher.
 */
public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void fallbackOnBackPressed(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
