/*
 * Same end-of-list scroll trigger as RecyclerViewLoadMoreScroll, but it also remembers the item
 * count at which it last fired. If a load adds no items, setLoaded alone does not cause another
 * request. The caller still sets the listener before scrolling and calls setLoaded after each
 * load.
 */
package kr.solvavik.abouthere.common.ui.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreScrollV2(
    private val layoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Must be set before a triggering scroll, since reading an unset lateinit throws.
     */
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener

    /**
     * Blocks repeat requests until setLoaded clears it.
     */
    var loaded = false
        private set

    private var lastVisiblePosition = 0

    private var itemCount = 0

    /**
     * Starts at 0, and onScrolled returns early on an empty list, so the first real trigger always
     * has a different count.
     */
    private var lastTriggeredCount = 0

    private var threshold = 5

    init {
        if (layoutManager is GridLayoutManager) {
            // In a grid the threshold counts rows, for example spanCount 4 turns 5 into 20 items.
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
     * Largest per-span last position, for example [3, 11, 10] gives 11; an empty array gives 0.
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
        // Upward and zero scrolls are ignored.
        if (dy <= 0) return

        itemCount = layoutManager.itemCount
        if (itemCount == 0) return

        lastVisiblePosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Null lets the manager allocate one entry per span.
                val lastPositions = layoutManager.findLastVisibleItemPositions(null)
                findMaxPosition(lastPositions)
            }
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }

        // fire only once per item count
        if (!loaded && itemCount <= lastVisiblePosition + threshold && lastTriggeredCount != itemCount) {
            // Example: it fires at 40 items and the load returns nothing. After setLoaded the
            // count is still 40, so it stays silent; at 60 it fires again.
            loaded = true
            lastTriggeredCount = itemCount
            mOnLoadMoreListener.onLoadMore()
        }
    }

    /**
     * Allows the next request, and it fires only if the item count has changed since the last one.
     */
    fun setLoaded() {
        this.loaded = false
    }
}
