/* Stand-in for the obfuscated ViewDragHelper a side sheet drags with; hands on to androidx's
 * ViewDragHelper. */
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** True while the settle animation still moves the captured view. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
