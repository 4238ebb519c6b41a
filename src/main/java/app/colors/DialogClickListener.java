/*
 * Handles clicks on the picker dialog's buttons, one class serving every button through a kind
 * code fixed at construction. Kind 0 saves the adapter's backgroundColor to the app preferences
 * under "backgroundColor" when a callback is set and the color is nonzero, then closes the dialog;
 * any other kind only closes it. Closing happens only when the builder is cancelable and the
 * weakly held dialog still exists and is showing.
 */
package app.colors;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import java.lang.ref.Reference;

import app.preferences.AppPreferences;
import app.preferences.PreferencesStore;

import picker.ColorCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final ColorPickerDialogBuilder builder;

    public DialogClickListener(ColorPickerDialogBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ColorPickerDialogBuilder builder = this.builder;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(builder, "this$0");
                    ColorCallback callback = builder.callback;
                    if (callback != null) {
                        Intrinsics.checkNotNull(builder.adapter);
                        ColorAdapter adapter = builder.adapter;
                        Intrinsics.checkNotNull(adapter);
                        // Zero counts as no choice, so nothing is written; the adapter must be set
                        // whenever a callback is, or the checks above throw.
                        int color = adapter.backgroundColor;
                        if (color != 0) {
                            // The store is created and dropped at once; only its construction runs
                            // before the preferences are edited.
                            new PreferencesStore(callback.owner);
                            SharedPreferences.Editor editor = AppPreferences.preferences().edit();
                            editor.putInt("backgroundColor", color);
                            // apply writes in the background and reports no failure.
                            editor.apply();
                        }
                    }
                    if (builder.cancelable) {
                        Reference dialogRef = builder.dialogRef;
                        if (dialogRef != null) {
                            Dialog dialog = (Dialog) dialogRef.get();
                            // isShowing keeps a dialog that has already closed from being
                            // dismissed again.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(builder, "this$0");
                if (builder.cancelable) {
                    Reference dialogRef = builder.dialogRef;
                    if (dialogRef != null) {
                        Dialog dialog = (Dialog) dialogRef.get();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
                return;
        }
    }
}
