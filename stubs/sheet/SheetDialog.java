/* Stand-in for Material's BottomSheetDialog internals: its cancelable and close-on-touch-outside
 * state as fields, which the real dialog keeps package-private. */
package sheet;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class SheetDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;
    public boolean closeOnTouchOutsideSet;

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Unlike BottomSheetDialog, the sheet's hideability stays unchanged.
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !cancelable) {
            cancelable = true;
        }
        closeOnTouchOutside = cancel;
        closeOnTouchOutsideSet = true;
    }
}
