/*
 * Reserves space before the first adapter item of a linear RecyclerView and can paint a drawable
 * there. For position 0 only, getItemOffsets stores the layout manager's orientation and sets the
 * left or top offset. onDraw reads that stored orientation to choose the painter. A positive
 * offsetPx decides the gap size, otherwise the drawable's intrinsic size does.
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
 * 첫번째 아이템 앞에 offsetPx 만큼 여백을 주거나 drawable 을 그려줌
 */

class StartOffsetItemDecoration(
    @IntRange(from = 0)
    val offsetPx: Int = 0,
    private var drawable: Drawable? = null,
    private var orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val parentAdapterPosition = parent.getChildAdapterPosition(view)
        // A removed view reports -1 and is skipped as well.
        if (parentAdapterPosition != 0) {  // 첫번째 index 만 처리
            return
        }

        // A LinearLayoutManager is required; any other type makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        orientation = layoutManager.orientation

        if (orientation == RecyclerView.HORIZONTAL) {
            // 가로 세로 공통은 offsetPx가 INT로 한개이므로 동일하게 넣어주어야 함
            if (offsetPx > 0) {
                outRect.left = offsetPx // 가로세로 간에 left -> top 순서임.
            } else {
                drawable?.let {
                    outRect.left = it.intrinsicWidth
                }
            }

        } else if (orientation == RecyclerView.VERTICAL) {
            if (offsetPx > 0) {
                outRect.top = offsetPx
            } else {
                drawable?.let {
                    outRect.top = it.intrinsicHeight
                }
            }
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Without a drawable, only the empty gap remains.
        drawable ?: return

        if (orientation == RecyclerView.HORIZONTAL) {
            drawHorizontalStart(c, parent)
        } else if(orientation == RecyclerView.VERTICAL) {
            drawVerticalStart(c, parent)
        }
    }

    private fun drawHorizontalStart(canvas: Canvas, parent: RecyclerView) {

        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        // The drawable is pinned to the parent's left padding rather than to the first child, so
        // its position does not follow scrolling; e.g. paddingLeft 16 and width 12 give bounds 16
        // to 28.
        val left = parent.paddingLeft
        val right = left + drawable!!.intrinsicWidth

        drawable!!.setBounds(left, top, right, bottom)
        drawable!!.draw(canvas)
    }

    private fun drawVerticalStart(canvas: Canvas, parent: RecyclerView) {

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Likewise pinned to the top padding, spanning the drawable's intrinsic height downward
        // from there.
        val top = parent.paddingTop
        val bottom = top + drawable!!.intrinsicHeight

        drawable!!.setBounds(left, top, right, bottom)
        drawable!!.draw(canvas)
    }

}
