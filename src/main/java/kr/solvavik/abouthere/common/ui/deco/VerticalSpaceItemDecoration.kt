package kr.solvavik.abouthere.common.ui.deco

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 세로 리스트의 아이템 아래에 verticalSpace 만큼 간격을 넣는다. skipLast 면 마지막 아이템 아래는 비운다.
 */
class VerticalSpaceItemDecoration(
    private val verticalSpace: Int,
    private val skipLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        if (!(skipLast && isLast)) outRect.bottom = verticalSpace
    }
}
