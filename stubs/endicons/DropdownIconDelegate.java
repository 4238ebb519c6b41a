/* Stand-in for material's dropdown-menu end icon delegate (package-private there); updateIcon
 * turns the arrow to match the popup (MultiTaskRunnable case 14), which remembers whether the
 * dropdown is showing. */
package endicons;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class DropdownIconDelegate {
    public final TextInputLayout textInputLayout;
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownShowing;

    public DropdownIconDelegate(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView) {
        this.textInputLayout = textInputLayout;
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void updateIcon(boolean popupShowing) {
        textInputLayout.setEndIconActivated(popupShowing);
    }
}
