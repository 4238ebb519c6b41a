/* Stand-in for material's SideSheetBehavior (not in material 1.4.0) with the obfuscated members
 * MultiTaskRunnable case 12 uses: h the state, i the drag helper, x(state) setStateInternal, plus the sheet view. */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

import drag.DragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int h = STATE_HIDDEN;
    public DragHelper i;
    public WeakReference<V> viewRef;

    public void x(int state) {
        if (h == state) {
            return;
        }
        h = state;
        V view = viewRef != null ? viewRef.get() : null;
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
