package databinding;

import android.view.View;
import android.widget.CheckBox;

/**
 * View binding of the settings sheet (layout bottom_sheet_setting): its root, the button that opens
 * the colour picker and the checkbox of the on/off setting.
 */
public final class BottomSheetSettingBinding {
    public final View rootView;
    public final View colorButton;
    public final CheckBox checkBox;

    /**
     * Nothing is looked up here; ColorSettingsFragment passes views it has already found.
     */
    public BottomSheetSettingBinding(View rootView, View colorButton, CheckBox checkBox) {
        this.rootView = rootView;
        this.colorButton = colorButton;
        this.checkBox = checkBox;
    }
}
