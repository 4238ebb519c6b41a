package toggles;

import android.view.View;
import android.widget.CheckBox;

/**
 * The settings sheet's views: its root, the button that opens the colour picker and the checkbox
 * of the on/off setting.
 */
public final class ToggleHolder {
    public final View rootView;
    public final View colorButton;
    public final CheckBox checkBox;

    public ToggleHolder(View rootView, View colorButton, CheckBox checkBox) {
        this.rootView = rootView;
        this.colorButton = colorButton;
        this.checkBox = checkBox;
    }
}
