/* Stand-in for SideSheetBehavior's StateSettlingTracker (not in material 1.4.0):
 * continueSettlingToState(state) posts MultiTaskRunnable case 12 on the sheet view until the drag
 * helper stops moving, which then sets the final state. */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.activity.MultiTaskRunnable;
import androidx.core.view.ViewCompat;

public final class StateSettlingTracker {
    public final SideSheetBehavior<?> behavior;
    public int targetState;
    public boolean isContinueSettlingRunnablePosted;

    public StateSettlingTracker(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    public void continueSettlingToState(int targetState) {
        View view = behavior.viewRef != null ? behavior.viewRef.get() : null;
        if (view == null) {
            return;
        }
        this.targetState = targetState;
        if (!isContinueSettlingRunnablePosted) {
            ViewCompat.postOnAnimation(view, new MultiTaskRunnable(12, this));
            isContinueSettlingRunnablePosted = true;
        }
    }
}
