/*
 * Inflates the color palette layout and keeps its swatch list and two action buttons, along with
 * the title, the button labels from string resources and default sizing values. It is the shared
 * state of the dialog's parts: DialogClickListener reads its callback, adapter, cancelable flag
 * and dialog reference when a button is pressed. The activity and the shown dialog are held
 * through weak references, and callback, adapter and dialogRef start out null.
 */
package app.colors;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import picker.ColorCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatButton;

import zensabex.music.android.virtual.R;

public final class ColorPickerDialogBuilder {
    public ColorAdapter adapter;
    public ColorCallback callback;
    public final boolean cancelable;
    public ArrayList colors;
    public final String cancelLabel;
    public int selectedColor;
    public final View rootView;
    public final RecyclerView palette;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final String title;
    public final String okLabel;
    public int size;
    /** When set, the chosen swatch also shows the mark icon (iconRes). */
    public boolean showCheckIcon;
    public int iconRes;
    public final int swatchSize;
    public final int swatchSpacing;
    public final int verticallyPadding;
    public final int horizontallyPadding;
    public TypedArray attributes;
    public boolean dismissed;
    /**
     * While this is null, or its dialog has been collected, the click listener skips dismissing.
     */
    public WeakReference dialogRef;
    public final WeakReference activityRef;
    
    public ColorPickerDialogBuilder(FragmentActivity activity) {
        // Inflated without a parent, so the root's own layout attributes are not turned into
        // layout parameters until it is added to one.
        View root = LayoutInflater.from(activity).inflate(R.layout.color_palette_layout, null, false);
        Intrinsics.checkNotNullExpressionValue(root, "inflate(...)");
        this.rootView = root;
        // Each lookup is checked for null at once, so a layout lacking one of these ids fails here
        // instead of at first use.
        View found = this.rootView.findViewById(R.id.colorpicker_base);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        RelativeLayout base = (RelativeLayout)found;
        found = this.rootView.findViewById(R.id.color_palette);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.palette = (RecyclerView)found;
        found = this.rootView.findViewById(R.id.buttons_layout);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        LinearLayout buttonsLayout = (LinearLayout)found;
        found = this.rootView.findViewById(R.id.positive);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.positiveButton = (AppCompatButton)found;
        found = this.rootView.findViewById(R.id.negative);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.negativeButton = (AppCompatButton)found;
        this.activityRef = new WeakReference<>(activity);
        // With cancelable true, both dialog buttons dismiss the showing dialog after their own
        // work.
        this.cancelable = true;
        this.swatchSize = 5;
        this.swatchSpacing = 5;
        this.horizontallyPadding = 5;
        this.verticallyPadding = 5;
        // Strings are read once at construction, so they follow the activity's locale at that
        // moment.
        this.title = activity.getString(R.string.colorpicker_dialog_title);
        String cancel = activity.getString(R.string.colorpicker_dialog_cancel);
        Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
        this.cancelLabel = cancel;
        String ok = activity.getString(R.string.colorpicker_dialog_ok);
        Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
        this.okLabel = ok;
        this.size = 5;
    }
}
