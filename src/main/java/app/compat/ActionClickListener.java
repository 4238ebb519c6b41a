/*
 * Routes a click to one of four actions by a kind code, casting the target to the type that kind
 * needs. Kind 0 sends message 1, carrying the dialog, to a DialogController's handler. Kind 1
 * collapses a toolbar's expanded action view. Kind 2 cancels a cancelable, showing sheet dialog if
 * its theme allows closing on outside touch. Any other kind toggles a calendar selector between
 * modes 1 and 2.
 */
package app.compat;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import sheet.SheetDialog;

public final class ActionClickListener implements View.OnClickListener {

 public final int kind;
 public final Object target;

 public ActionClickListener(int kind, Object target) {
  this.kind = kind;
  this.target = target;
 }

 @Override
 public final void onClick(View view) {
  int kind = this.kind;
  Object target = this.target;
  switch (kind) {
   case 0:
    {
     DialogController controller = (DialogController) target;
     Button button = controller.button;
     controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
     return;
    }
   case 1:
    {
     ((Toolbar) target).collapseActionView();
     return;
    }
   case 2:
    {
     SheetDialog dialog = (SheetDialog) target;
     if (dialog.cancelable && dialog.isShowing()) {
      // read the theme's close-on-touch-outside flag once and cache it
      if (!dialog.closeOnTouchOutsideSet) {
       TypedArray array = dialog.getContext()
         .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
       // Defaults to true when the theme leaves the attribute unset; the array is recycled right
       // after the read.
       dialog.closeOnTouchOutside = array.getBoolean(0, true);
       array.recycle();
       dialog.closeOnTouchOutsideSet = true;
      }
      if (dialog.closeOnTouchOutside) {
       dialog.cancel();
      }
     }
     return;
    }
   default:
    {
     com.google.android.material.datepicker.MaterialCalendarSelector picker = (com.google.android.material.datepicker.MaterialCalendarSelector) target;
     int mode = picker.calendarSelector;
     // Any other mode is left as it is.
     if (mode == 2) {
      picker.setSelector(1);
     } else if (mode == 1) {
      picker.setSelector(2);
     }
     return;
    }
  }
 }
}
