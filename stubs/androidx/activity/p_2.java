/* Stand-in for androidx.activity.ComponentDialog under its obfuscated name; b(dialog) is its
 * back-press fallback (the dialog's own back handling, which cancels a cancelable dialog), run by
 * d_2 case 2. */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class p_2 extends Dialog {
    public p_2(Context context) {
        super(context);
    }

    public p_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void b(p_2 dialog) {
        dialog.onBackPressed();
    }
}
