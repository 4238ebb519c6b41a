/* Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under a decompiled name:
 * it is material's dialog (getBehavior and the rest come from there). */
package bottomsheet;

import android.content.Context;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
