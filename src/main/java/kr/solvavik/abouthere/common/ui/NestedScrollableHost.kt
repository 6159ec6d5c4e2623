/*
 * Wraps one scrollable child inside a ViewPager2 and, during the intercept pass, tells its
 * ancestors whether they may take the gesture. handleTouch finds the nearest ViewPager2 ancestor
 * and records the down position. On each move past the touch slop, a drag across the pager's axis
 * frees the ancestors, while a drag along it keeps them blocked only while the child can still
 * scroll that way. It never intercepts itself and leaves that to FrameLayout.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop: Int = 0

    private var downX: Float = 0f
    private var downY: Float = 0f

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Starts at the direct parent and walks upward; yields null when no ancestor is a
            // ViewPager2.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // A negative drag delta (finger moving left or up) maps to direction 1, meaning content
        // scrolling toward its end.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouch(e: MotionEvent) {
        val vp = parentViewPager ?: return
        val orientation = vp.orientation

        // A child that cannot scroll either way blocks nothing, so the pager handles the drag
        // normally.
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Movement along the pager axis is halved: with a horizontal pager, dx 30 and dy 20
            // give 15 against 20, so the drag counts as cross-axis and ancestors are freed.
            val scaledDx = abs(dx) * if (isHorizontal) .5f else 1f
            val scaledDy = abs(dy) * if (!isHorizontal) .5f else 1f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canScroll(orientation, if (isHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }
}
