/*
 * Tracks which RecyclerView item currently shows its child with viewId inside the visible bounds,
 * and reports it to a listener as the list scrolls. Each scroll event recomputes a candidate view
 * and position. When scrolling settles, the candidate is confirmed and passed to onFound, or, at
 * the very top of the list, the first attached item is searched instead. Starting a drag reports
 * the last confirmed view through onDragging. A found position is reused on later scrolls until it
 * fails the bounds check; after that, a position from the layout manager is used.
 */
package kr.solvavik.abouthere.black.presentation.widget.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.lib.gclog.gcLogE

class BlackVisibleItemScrollListener(
    private val viewId: Int,
    private val layoutManager: LinearLayoutManager?,
    private val foundVisibleListener: OnFindVisibleViewListener?
) : RecyclerView.OnScrollListener() {

    /**
     * candidateView holds the latest result from scrolling; visibleView changes only when a result
     * is confirmed, either at idle or by the top-of-list search.
     */
    private var candidateView: View? = null
    private var visibleView: View? = null
    private var reverseLayout = false
    var extraHeight = 0 // reverseLayout 일 경우 footer height 값

    private var visiblePosition: Int = RecyclerView.NO_POSITION
        set(value) {
            field = value
        }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        updateVisiblePosition(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when(newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // When canScrollVertically(-1) returns false, the list is at its top. In that case
                // the posted search picks the first attached item instead of reusing the stored
                // position.
                if (!recyclerView.canScrollVertically(-1)) {
                    findFirstVisibleView(recyclerView)
                } else {
                    // Reports only if the stored position still passes the bounds check once the
                    // list is at rest.
                    if (isPositionVisible(recyclerView, visiblePosition)) {
                        visibleView = candidateView
                        foundVisibleListener?.onFound(visiblePosition, visibleView)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                foundVisibleListener?.onDragging(visibleView)
            }
        }
    }

    /**
     * Positions without an attached view, or whose view lacks viewId, are skipped. The first
     * position that has both is checked, and the loop stops there whether or not it is visible.
     * visiblePosition and candidateView are left unchanged.
     */
    private fun searchVisibleView(recyclerView: RecyclerView) {
        for (index in 0 until (layoutManager?.itemCount ?: 0)) {
            val monthDateView = layoutManager?.findViewByPosition(index)
                ?: continue
            val titleTextView = monthDateView.findViewById<View>(viewId)
                ?: continue

            if (isPositionVisible(recyclerView, index)) {
                visibleView = titleTextView
                foundVisibleListener?.onFound(index, visibleView)
            }

            break
        }
    }

    fun updateVisiblePosition(recyclerView: RecyclerView) {
        try {
            // A stored position takes priority over both layout manager values. Without one, the
            // last visible position is used, or the first completely visible one when
            // reverseLayout is set. A null layout manager leads to NO_POSITION.
            val first = layoutManager?.findFirstCompletelyVisibleItemPosition()
            val last = layoutManager?.findLastVisibleItemPosition()

            /**
             * 스크롤 최하단으로 빠르게 이동했을 때 last 인덱스를 못 구해오는 경우가 생김.
             * 마지막 스크롤 위치를 지정했으면 그 위치 값을 first 대체, 그렇지 않다면(최초 로딩 시) last 값을 사용
             */
            val index = if (visiblePosition > RecyclerView.NO_POSITION) {
                visiblePosition
            } else if (!reverseLayout) {
                last
            } else {
                first
            }
            updateVisibleItem(recyclerView, index ?: RecyclerView.NO_POSITION)
        } catch (e: Exception) {
            gcLogE(e)
            // On failure the candidate and the stored position are both cleared, so the next
            // scroll starts again from the layout manager.
            candidateView = null
            visiblePosition = RecyclerView.NO_POSITION
        }
    }

    private fun updateVisibleItem(recyclerView: RecyclerView, position: Int) {
        try {
            // A candidate needs a valid position, a viewId other than NO_ID and a passing bounds
            // check. Without all three, the stored position is reset to NO_POSITION.
            candidateView = if (position > RecyclerView.NO_POSITION && viewId != View.NO_ID) {
                val itemView = layoutManager?.findViewByPosition(position)
                val titleView = itemView?.findViewById<View>(viewId)
                if (isPositionVisible(recyclerView, position)) {
                    titleView
                } else {
                    null
                }
            } else {
                null
            }
            visiblePosition = if (candidateView != null) {
                position
            } else {
                RecyclerView.NO_POSITION
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (tr: Throwable) {
            gcLogE(tr)
        }
    }

    fun isPositionVisible(recyclerView: RecyclerView, visiblePosition: Int): Boolean {
        if (visiblePosition > RecyclerView.NO_POSITION && viewId != View.NO_ID) {
            try {
                val itemView = layoutManager?.findViewByPosition(visiblePosition)
                val titleView = itemView?.findViewById<View>(viewId)
                if (itemView != null && titleView != null) {
                    // Tests the bottom edge of the title, measured from the item's top. Example
                    // with a 40 px title in an 800 px list: an item top of -10 gives 30, which is
                    // below 40, so false; 760 gives 800, so true; 761 gives 801, so false.
                    val y = itemView.y + titleView.measuredHeight
                    val standTop = titleView.measuredHeight
                    val height = if (reverseLayout) {
                        recyclerView.height - extraHeight
                    } else {
                        recyclerView.height
                    }

                    if (y >= standTop && y <= height) {
                        return true
                    }
                }
            } catch (e: Exception) {
                gcLogE(e)
            }
        }
        return false
    }

    fun findFirstVisibleView(recyclerView: RecyclerView) {
        // Posting defers the search to a later message on the RecyclerView's thread, after the
        // current scroll-state callback returns.
        recyclerView.post {
            searchVisibleView(recyclerView)
        }
    }

    /**
     * onDragging receives the last confirmed view, which stays null until one has been found.
     */
    interface OnFindVisibleViewListener {
        fun onFound(position: Int, view: View?)
        fun onDragging(view: View?)
    }
}
