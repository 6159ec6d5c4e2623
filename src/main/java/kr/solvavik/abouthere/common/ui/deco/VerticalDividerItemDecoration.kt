package kr.solvavik.abouthere.common.ui.deco

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kr.solvavik.abouthere.common.ui.R

/**
 * Divider lines between the rows of a vertical list: each gap is verticalPadding high with the line in its middle,
 * inset by horizontalPadding on both sides; paddingTop and paddingBottom space the first and last rows.
 */
class VerticalDividerItemDecoration(
    context: Context,
    private val horizontalPadding: Int = 0,
    private val verticalPadding: Int = 0,
    private val paddingBottom: Int = 0,
    private val paddingTop: Int = 0,
    @DrawableRes drawableRes: Int = R.drawable.line_divider,
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0) paddingTop else 0
        outRect.bottom = if (position == last) paddingBottom else verticalPadding
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val line = divider ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val left = parent.paddingLeft + horizontalPadding
        val right = parent.width - parent.paddingRight - horizontalPadding
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= last) continue
            // The line sits in the middle of the gap below the row.
            val gapTop = child.bottom + child.translationY.roundToInt()
            val top = gapTop + (verticalPadding - line.intrinsicHeight.coerceAtLeast(1)) / 2
            line.setBounds(left, top, right, top + line.intrinsicHeight.coerceAtLeast(1))
            line.draw(canvas)
        }
    }
}
