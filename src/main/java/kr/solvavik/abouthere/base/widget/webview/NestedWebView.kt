/*
 * Makes a WebView act as a nested-scrolling child, so a vertical drag can be shared with a
 * nested-scrolling parent. Every NestedScrollingChild method delegates to one
 * NestedScrollingChildHelper. onTouchEvent feeds that helper: it starts a vertical nested scroll
 * on down, offers each move's delta to the parent before and after the WebView scrolls, and stops
 * on up or cancel. Event copies are shifted by the accumulated window offset, so the WebView sees
 * a steady finger path while the parent moves the view.
 */
package kr.solvavik.abouthere.base.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

import kotlin.jvm.JvmOverloads

open class NestedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = android.R.attr.webViewStyle): WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Previous event's raw y, corrected for how far the parent moved this view; used to compute
     * each move's delta.
     */
    private var lastY = 0
    /**
     * Out-array filled by the helper: index 1 holds how far the view shifted in the window in y
     * during the last dispatch.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Index 1 receives the y distance the parent consumed in pre-scroll.
     */
    private val scrollConsumed = IntArray(2)
    private val nestedScrollHelper = NestedScrollingChildHelper(this)
    /**
     * Total y shift of the view in the window during the current gesture; reset on ACTION_DOWN and
     * added to every event copy.
     */
    private var nestedOffsetY = 0

    /**
     * Safe to call the overridden setter here because nestedScrollHelper is declared, and so
     * assigned, before this init block runs.
     */
    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.isNestedScrollingEnabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        // The shifts apply to a copy so the caller's event stays untouched; the copy is recycled
        // before returning.
        val trackedEvent: MotionEvent = MotionEvent.obtain(ev)
        val action = MotionEventCompat.getActionMasked(trackedEvent)

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }

        var eventHandled: Boolean
        // y is read before the offset is applied, so delta math uses raw positions while the
        // WebView receives the shifted copy.
        val y: Int = trackedEvent.y.toInt()

        trackedEvent.offsetLocation(0f, nestedOffsetY.toFloat())

        // Actions other than down, move, up and cancel (such as extra pointers) never reach the
        // WebView and report unhandled.
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                eventHandled = super.onTouchEvent(trackedEvent)
                lastY = y
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive means the finger moved up. E.g. lastY 500 and y 480 give 20; if the
                // parent consumes 15 and reports offset -15, deltaY becomes 5 and lastY becomes
                // 480 + 15 = 495.
                var deltaY: Int = lastY - y

                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    lastY = y - scrollOffset[1]
                    trackedEvent.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                eventHandled = super.onTouchEvent(trackedEvent)

                // Offers the leftover deltaY to the parent after the WebView handled the event; if
                // the parent moves the view, the same offset corrections are applied to the copy,
                // nestedOffsetY and lastY.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    trackedEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                eventHandled = super.onTouchEvent(trackedEvent)
                stopNestedScroll()
            }
            else -> eventHandled = false
        }

        trackedEvent.recycle()
        return eventHandled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll()
    }
}
