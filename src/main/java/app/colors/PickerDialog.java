/*
 * Shows a prebuilt view as the whole content of an untitled AppCompat dialog; the view is kept
 * from construction and attached in onCreate.
 */
package app.colors;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDialog extends AppCompatDialog {
    public final View contentView;
    
    public PickerDialog(Activity context, View view) {
        // Theme id 0 makes AppCompatDialog resolve the context's default dialog theme.
        super(context, 0);
        Intrinsics.checkNotNullParameter(view, "view");
        this.contentView = view;
        // No title bar: the feature must be requested before any content is set.
        this.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.contentView);
    }
}
