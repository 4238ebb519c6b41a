/*
 * Gates the app bar's standard scroll handling behind one switch: while scrollEnabled is false,
 * the behaviour declines nested scrolls from a scrolling sibling and neither intercepts nor
 * handles touches on the bar, so neither scrolling nor dragging moves it.
 */
package sound.recorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout behaviour whose scrolling (nested scrolls and drags on the bar) can be switched
 * off through [scrollEnabled].
 */
class CustomAppBarLayoutBehavior : AppBarLayout.Behavior {

    /**
     * Read on every event rather than cached, so a change takes effect at the next scroll or
     * touch.
     */
    var scrollEnabled = true

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View,
        nestedScrollAxes: Int, type: Int
    ): Boolean = scrollEnabled &&
        super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(parent, child, ev)

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        scrollEnabled && super.onTouchEvent(parent, child, ev)
}
