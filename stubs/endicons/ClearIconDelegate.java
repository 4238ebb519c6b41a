/* Stand-in for material's clear-text end icon delegate (package-private there); updateIcon shows
 * or hides the layout's end icon (MultiTaskRunnable case 13). */
package endicons;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearIconDelegate {
    public final TextInputLayout textInputLayout;

    public ClearIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public void updateIcon(boolean visible) {
        textInputLayout.setEndIconVisible(visible);
    }
}
