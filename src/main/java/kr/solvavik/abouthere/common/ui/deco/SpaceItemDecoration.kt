/*
 * Adds spaceSize after every item except the last, to the right for HORIZONTAL and below for
 * VERTICAL; e.g. with 3 items, positions 0 and 1 get the gap and position 2 does not.
 */
package kr.solvavik.abouthere.common.ui.deco

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 리스트 사이에 strut을 넣어주기 위해
 */
class SpaceItemDecoration(
    private val spaceSize: Int = 0,
    private val gravity: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter
        // A null adapter counts as 0 items.
        val childCount = adapter?.itemCount ?: 0
        if (parent.getChildAdapterPosition(view) != childCount - 1) {
            if (gravity == RecyclerView.HORIZONTAL) {
                outRect.right = spaceSize
            } else if (gravity == RecyclerView.VERTICAL) {
                outRect.bottom = spaceSize
            }
        }
    }
}
