/*
 * LinearLayoutManager that computes vertical scroll offset from measured row heights. After each
 * layout it records every laid-out child's height by adapter position. The offset is the first
 * child's distance above the top plus the recorded heights of all earlier positions.
 */
package kr.solvavik.abouthere.common.ui.recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.lib.gclog.gcLogD

class LinearLayoutManagerAccurateOffset(context: Context?) : LinearLayoutManager(context) {
    private val positionHeights = LinkedHashMap<Int, Int>()

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        val firstChild = getChildAt(0) ?: return 0
        val firstChildPosition = getPosition(firstChild)
        var scrollOffset = -firstChild.y.toInt()
        // Positions never laid out count as 0. For example, heights 100 and 120 at positions 0 and
        // 1, with the first child at position 2 and y -30, give 30 + 220 = 250.
        for (i in 0 until firstChildPosition) {
            scrollOffset += positionHeights[i] ?: 0
        }
        return scrollOffset
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        for (i in 0 until childCount) {
            getChildAt(i)?.let {
                positionHeights[getPosition(it)] = it.height
                gcLogD("LinearLayoutManagerAccurateOffset", "position$i: height - ${it.height} // getChildAt - ${getChildAt(i)}")
            } ?: run {
                return
            }
        }
    }
}
