/*
 * Reserves extra space after the final adapter item of a linear RecyclerView and can paint a
 * drawable into that space. getItemOffsets runs during layout and, only for the last position,
 * copies the layout manager's orientation into the orientation field and widens the right or
 * bottom edge. onDraw later reads that stored field to choose the horizontal or vertical painter.
 * A positive offsetPx sets the gap size, otherwise the drawable's intrinsic size does, while the
 * drawable is painted whenever it is non-null.
 */
package kr.solvavik.abouthere.common.ui.deco

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.IntRange
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 마지막 아이템 뒤에 offsetPx 만큼 여백을 주거나 drawable 을 그려줌
 */

class EndOffsetItemDecoration(
    @IntRange(from = 0)
    val offsetPx: Int = 0,
    private var drawable: Drawable? = null,
    private var orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val parentAdapterPosition = parent.getChildAdapterPosition(view)
        // state.itemCount counts the items for the current layout pass, so with 5 items only
        // position 4 gets the offset.
        if (parentAdapterPosition == state.itemCount - 1) { // 마지막 index 만 처리

            // The cast makes a LinearLayoutManager a precondition; any other layout manager type
            // throws here.
            val layoutManager = parent.layoutManager as LinearLayoutManager
            orientation = layoutManager.orientation

            if (orientation == RecyclerView.HORIZONTAL) {
                if (offsetPx > 0) {
                    outRect.right = offsetPx // 가로세로 간에 right -> bottom 순서임.
                } else {
                    drawable?.let {
                        outRect.right = it.intrinsicWidth
                    }
                }

            } else if (orientation == RecyclerView.VERTICAL) {
                if (offsetPx > 0) {
                    outRect.bottom = offsetPx
                } else {
                    drawable?.let {
                        outRect.bottom = it.intrinsicHeight
                    }
                }
            }

        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        drawable ?: return

        if (orientation == RecyclerView.HORIZONTAL) {
            drawHorizontalEnd(c, parent)
        } else if(orientation == RecyclerView.VERTICAL) {
            drawVerticalEnd(c, parent)
        }
    }


    private fun drawHorizontalEnd(canvas: Canvas, parent: RecyclerView) {

        /* StartOffsetItemDecoration 과 반대임 */

        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        val lastChildView = parent.getChildAt(parent.childCount - 1)
        val layoutParams = lastChildView?.layoutParams as? RecyclerView.LayoutParams

        // The drawable starts just past the last attached child and its right margin, e.g. right
        // 500 plus margin 8 gives left 508 and, for a 24px wide drawable, right 532; with no
        // children both terms fall back to 0.
        val left: Int = (lastChildView?.right ?: 0) + (layoutParams?.rightMargin ?: 0) // rightMargin 무조건 붙어야함.. (Layout)
        val right = left + drawable!!.intrinsicWidth

        drawable!!.setBounds(left, top, right, bottom)
        drawable!!.draw(canvas)

    }

    private fun drawVerticalEnd(canvas: Canvas, parent: RecyclerView) {

        /* StartOffsetItemDecoration 과 반대임 */

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val lastChildView = parent.getChildAt(parent.childCount - 1)
        val layoutParams = lastChildView?.layoutParams as? RecyclerView.LayoutParams

        // Same placement on the vertical axis: the child's bottom plus its bottomMargin gives the
        // top edge, and the drawable's intrinsic height gives the bottom.
        val top = (lastChildView?.bottom ?: 0) + (layoutParams?.bottomMargin ?: 0) // bottomMargin 무조건 붙어야함.. (Layout)
        val bottom = top + drawable!!.intrinsicHeight

        drawable!!.setBounds(left, top, right, bottom)
        drawable!!.draw(canvas)
    }

}
