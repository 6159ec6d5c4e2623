/*
 * A LinearLayoutManager whose smooth scrolls move at millisPerInch milliseconds per inch, 35 by
 * default, through its own LinearSmoothScroller.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ReducedScrollSpeedLayoutManager(private val context: Context, private val millisPerInch : Float = 35.0F) :
    LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Converts to milliseconds per pixel: at 420 dpi, the default 35 gives about 0.083
                // ms per pixel.
                return millisPerInch / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
