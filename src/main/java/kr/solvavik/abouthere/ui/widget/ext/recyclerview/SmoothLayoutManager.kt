/*
 * Supplies a linear layout manager whose smooth scroll runs at a fixed physical speed.
 * smoothScrollToPosition builds a one-off scroller that takes its direction from this manager and
 * uses a density-scaled time per pixel, then starts it toward the requested position.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothLayoutManager(private val mContext: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(mContext, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView,state: RecyclerView.State, position: Int) {

        val smoothScroller = object : LinearSmoothScroller(mContext) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SmoothLayoutManager
                    .computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                //This returns the milliseconds it takes to
                //scroll one pixel.
                return 400f / displayMetrics.densityDpi
            }
        }

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object
}
