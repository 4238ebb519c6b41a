/* Stand-in for material's SideSheetBehavior (not in material 1.4.0) with the members MultiTaskRunnable
 * case 12 uses: the sheet's state, its ViewDragHelper, setStateInternal(state), plus the sheet view. */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int state = STATE_HIDDEN;
    public ViewDragHelper viewDragHelper;
    public WeakReference<V> viewRef;

    /**
     * No state callbacks run here, unlike SideSheetBehavior; only the sheet's visibility changes.
     */
    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V view = viewRef != null ? viewRef.get() : null;
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
