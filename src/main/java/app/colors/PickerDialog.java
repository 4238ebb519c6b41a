package app.colors;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDialog extends AppCompatDialog {
    public final View contentView;
    
    public PickerDialog(Activity context, View view) {
        super(context, 0);
        Intrinsics.checkNotNullParameter(view, "view");
        this.contentView = view;
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before any content is set.
        this.getDelegate().requestWindowFeature(1);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.contentView);
    }
}
