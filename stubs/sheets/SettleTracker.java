/* Stand-in for material's obfuscated side-sheet settle runnable holder: settle(state) posts MultiTaskRunnable
 * case 12 on the sheet view until the drag helper stops moving, which then sets the final state. */
package sheets;

import android.view.View;

import androidx.activity.MultiTaskRunnable;
import androidx.core.view.ViewCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleTracker {
    public final SideSheetBehavior<?> behavior;
    public int targetState;
    public boolean pending;

    public SettleTracker(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    public void settle(int targetState) {
        View view = behavior.viewRef != null ? behavior.viewRef.get() : null;
        if (view == null) {
            return;
        }
        this.targetState = targetState;
        if (!pending) {
            ViewCompat.postOnAnimation(view, new MultiTaskRunnable(12, this));
            pending = true;
        }
    }
}
