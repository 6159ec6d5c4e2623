/*
 * Adds trailing space after the last adapter item of a linear list and can paint a drawable there.
 * One constructor takes a pixel offset and the other a drawable, so the unused one stays at its
 * default of 0 or null. During layout, getItemOffsets stores the layout manager's orientation for
 * the last position and sets the right or bottom offset. onDraw then uses that stored orientation
 * to pick the painter. Until the last item has been laid out, orientation stays HORIZONTAL.
 */
package kr.solvavik.abouthere.common.ui.deco

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.IntRange
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndOffsetMapItemDecoration : RecyclerView.ItemDecoration {

    private var orientation: Int = RecyclerView.HORIZONTAL
    private var offsetPx: Int = 0
    private var drawable: Drawable? = null

    /**
     * With only an offset, drawable stays null, so onDraw returns early and only empty space is
     * added.
     */
    constructor(@IntRange(from = 0) offsetPx: Int) {
        this.offsetPx = offsetPx
    }

    /**
     * With only a drawable, offsetPx stays 0, so the gap equals the drawable's intrinsic width or
     * height.
     */
    constructor(drawable: Drawable?) {
        this.drawable = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemCount = state.itemCount
        val parentAdapterPosition = parent.getChildAdapterPosition(view)
        if (parentAdapterPosition != itemCount - 1) return // 마지막 index 만 처리

        // The layout manager must be a LinearLayoutManager; a null one fails at the !! on the next
        // line.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        orientation = layoutManager!!.orientation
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

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (null == drawable) return

        when(orientation) {
            RecyclerView.HORIZONTAL -> drawHorizontalEnd(c, parent)
            RecyclerView.VERTICAL -> drawVerticalEnd(c, parent)
        }
    }

    private fun drawHorizontalEnd(canvas: Canvas, parent: RecyclerView) {

        /* StartOffsetItemDecoration 과 반대임 */

        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        val lastChildView = parent.getChildAt(parent.childCount - 1)
        val layoutParams = lastChildView?.layoutParams as? RecyclerView.LayoutParams

        // The left edge sits after the last attached child and its rightMargin, e.g. 300 + 4 =
        // 304, and a 20px wide drawable then spans 304 to 324.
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

        // Vertical counterpart: the top edge is the child's bottom plus its bottomMargin, and the
        // height comes from the drawable.
        val top = (lastChildView?.bottom ?: 0) + (layoutParams?.bottomMargin ?: 0) // bottomMargin 무조건 붙어야함.. (Layout)
        val bottom = top + drawable!!.intrinsicHeight

        drawable!!.setBounds(left, top, right, bottom)
        drawable!!.draw(canvas)
    }
}
