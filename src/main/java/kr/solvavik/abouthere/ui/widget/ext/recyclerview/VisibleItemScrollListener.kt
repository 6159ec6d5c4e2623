/*
 * Tracks one child view, found by viewId inside list cells, that lies within the RecyclerView, and
 * reports it when scrolling stops. While the list scrolls, onScrolled keeps a candidate position
 * and view through updateVisibleItem and setVisibleView. When the list goes idle, the candidate is
 * rechecked with isItemVisible and passed to onFound; if the list is at its top, a fresh search
 * from position 0 runs on the next frame instead. When a drag starts, the view last passed to
 * onFound goes to onDragging.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.lib.gclog.gcLogE

class VisibleItemScrollListener(
    private val viewId: Int,
    private val layoutManager: LinearLayoutManager?,
    private val foundVisibleListener: OnFindVisibleViewListener?
) : RecyclerView.OnScrollListener() {

    interface OnFindVisibleViewListener {
        fun onFound(position: Int, view: View?)
        fun onDragging(view: View?)
    }

    private var useExtraHeight: Boolean = false
    /**
     * Space taken off the list height in the visibility test, only while useExtraHeight is on.
     */
    var extraHeight: Int = 0

    private var currentView: View? = null
    /**
     * Last view handed to onFound. It is never cleared, so onDragging may receive a view that has
     * since scrolled away.
     */
    private var foundView: View? = null
    /**
     * Candidate position from scrolling, paired with currentView; -1 means none is tracked.
     */
    private var visiblePosition: Int = -1


    fun findFirstVisibleView(recyclerView: RecyclerView) {
        // Posting waits for the next frame, so the search sees the layout that follows the scroll.
        recyclerView.post {
            searchVisibleView(this, recyclerView)
        }
    }

    private fun searchVisibleView(listener: VisibleItemScrollListener, recyclerView: RecyclerView) {
        val itemCount = listener.layoutManager?.itemCount ?: 0

        // Positions with no attached view or no viewId child are skipped. The first cell holding
        // the child ends the search, whether or not it passes the visibility test.
        for (i in 0 until itemCount) {
            val viewHolder = listener.layoutManager?.findViewByPosition(i)
            val curView = viewHolder?.findViewById<View>(listener.viewId)

            curView?.let {

                if (listener.isItemVisible(recyclerView, i)) {
                    foundView = curView
                    listener.foundVisibleListener?.onFound(i, curView)
                }
                return
            }
        }
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView,dx,dy)

        updateVisibleItem(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (!recyclerView.canScrollVertically(-1)) {
                    findFirstVisibleView(recyclerView)
                } else {
                    // Away from the top, only the candidate tracked during the scroll is reported,
                    // and only if it still passes the test.
                    if (isItemVisible(recyclerView,visiblePosition)) {
                        foundView = currentView
                        foundVisibleListener?.onFound(visiblePosition, currentView)
                    }
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                foundVisibleListener?.onDragging(foundView)
            }

        }
    }


    private fun updateVisibleItem(recyclerView: RecyclerView) {

        try {

            val startPosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
            val endPosition = layoutManager?.findLastVisibleItemPosition()

            // A tracked position is kept until it fails the test. For example, position 5 stays
            // the candidate while it is visible; then setVisibleView drops it to -1, and the next
            // scroll picks the last visible item, or the first completely visible one when
            // useExtraHeight is on.
            val position = when {
                visiblePosition > -1 -> {
                    visiblePosition
                }
                useExtraHeight -> {
                    startPosition
                }
                else -> {
                    endPosition
                }
            }

            setVisibleView(recyclerView,position ?: -1)

        } catch (e: Exception) {
            gcLogE(e)

            currentView = null
            visiblePosition = -1
        }
    }

    private fun setVisibleView(recyclerView: RecyclerView,position: Int) {
        var newPosition = position
        try {

            // A viewId of -1, or a position that fails the visibility test, clears the candidate
            // to null and -1.
            val newView = if (newPosition > -1 && viewId != -1) {

                layoutManager?.findViewByPosition(newPosition)?.findViewById<View>(viewId).let {

                    if (isItemVisible(recyclerView,newPosition)) {
                        it
                    } else {
                        newPosition = -1
                        null
                    }
                }
            } else {

                newPosition = -1

                null
            }

            currentView = newView
            visiblePosition = newPosition

        } catch (e:Exception) {

            gcLogE(e)

            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    private fun isItemVisible(recyclerView: RecyclerView,visiblePosition: Int): Boolean {

        return if (visiblePosition > -1) {

            try {

                if (viewId != -1) {

                    val foundView = layoutManager?.findViewByPosition(visiblePosition)
                    val foundItem = foundView?.findViewById<View>(viewId)

                    if (foundView != null && foundItem != null) {
                        // Because bottomViewPosition is the child's height, the first check
                        // reduces to the cell's y being at least 0. The second check needs the
                        // cell's y plus the child's height to fit within the list height. With a
                        // child 100 high in a list 800 high, a cell at y -10 fails and a cell at y
                        // 700 passes.
                        val topViewPosition =  foundView.y + foundItem.measuredHeight
                        val bottomViewPosition = foundItem.measuredHeight
                        val listViewPosition = if (useExtraHeight) {
                            recyclerView.height - extraHeight
                        } else {
                            recyclerView.height
                        }

                        topViewPosition >= bottomViewPosition && topViewPosition <= listViewPosition
                    } else {
                        false
                    }

                } else false

            } catch (e: Exception) {
                gcLogE(e)
                false
            }

        } else false
    }
}
