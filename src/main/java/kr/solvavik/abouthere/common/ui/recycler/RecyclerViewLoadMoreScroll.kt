/*
 * Scroll listener that requests more items once a downward scroll brings the last visible item
 * within a threshold of the end of the list. onScrolled reads the layout manager's item count and
 * last visible position, then sets loaded and calls the listener. Call setOnLoadMoreListener
 * before the first scroll that can trigger. Call setLoaded after each load finishes, or no further
 * request is made.
 */
package kr.solvavik.abouthere.common.ui.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreScroll(
    private val layoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Lateinit, so a triggering scroll before setOnLoadMoreListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener

    /**
     * True from the moment a load is requested until setLoaded clears it, which blocks repeat
     * calls during one load.
     */
    var loaded = false
        private set

    private var lastVisiblePosition = 0
    private var itemCount = 0

    private var threshold = 5

    init {
        // Multiply LoadMoreListener threshold
        if (layoutManager is GridLayoutManager) {
            // Counts rows rather than items in a grid, for example spanCount 3 gives a threshold
            // of 15, which is five rows.
            threshold *= layoutManager.spanCount
        }
    }

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    /**
     * Returns the largest per-span position, for example [7, 9, 8] gives 9; an empty array gives
     * 0.
     */
    private fun findMaxPosition(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a downward scroll (positive dy) can trigger a load.
        if (dy <= 0) return

        itemCount = layoutManager.itemCount
        if (itemCount == 0) return

        lastVisiblePosition = if(layoutManager is StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate an array with one entry per span.
            val lastPositions = layoutManager.findLastVisibleItemPositions(null)
            findMaxPosition(lastPositions)
        } else if (layoutManager is GridLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            // Any other layout manager counts as position 0, so a load triggers only while
            // itemCount is at most threshold.
            0
        }

        // Example: 20 items, last visible 15, threshold 5 gives 20 <= 20, so it fires.
        if (!loaded && itemCount <= lastVisiblePosition + threshold) {
            loaded = true
            mOnLoadMoreListener.onLoadMore()
        }
    }

    fun setLoaded() {
        this.loaded = false
    }
}
