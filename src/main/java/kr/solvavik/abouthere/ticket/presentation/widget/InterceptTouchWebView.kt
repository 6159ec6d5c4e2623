/*
 * A web view that decides from the gesture so far whether the parent may take the touch. It adds
 * up the absolute horizontal and vertical movement since the finger went down. It tells the parent
 * not to intercept while vertical movement is at least as large as horizontal, and every event
 * still goes to the normal web view handling.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs
import kr.solvavik.abouthere.base.webview.GCWebView
import kr.solvavik.lib.gclog.gcLogD

/**
 * 좌우로 스크롤 해야할 상위 view가 있는 경우 해당 view가 stacked 된 상태로 있을 경우가 있다.
 * 그럴 경우에는 좌우 스크롤과 우선시할 상하 스크롤을 구분할 필요가 있다.
 * */
class InterceptTouchWebView(context: Context, attrs: AttributeSet) : GCWebView(context, attrs) {

    private var lastX = 0f
    private var lastY = 0f
    private var accumulatedDeltaX = 0f
    private var accumulatedDeltaY = 0f

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y

        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Totals start again at each finger down, so each gesture is judged on its own.
                accumulatedDeltaX = 0f
                accumulatedDeltaY = 0f
                lastX = x
                lastY = y

            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(x - lastX)
                val deltaY = abs(y - lastY)

                accumulatedDeltaX += deltaX
                accumulatedDeltaY += deltaY

                lastX = x
                lastY = y

                // Example: two moves of (3, 1) give X = 6 and Y = 2, so the parent may intercept
                // for a sideways scroll. Equal totals count as vertical.
                parent.requestDisallowInterceptTouchEvent(accumulatedDeltaX <= accumulatedDeltaY)
                // Used only for the log line.
                val dispatchTouch = (accumulatedDeltaX <= accumulatedDeltaY)
                gcLogD("scrollVertical: $dispatchTouch")
            }
        }

        return super.onTouchEvent(ev)
    }

}
