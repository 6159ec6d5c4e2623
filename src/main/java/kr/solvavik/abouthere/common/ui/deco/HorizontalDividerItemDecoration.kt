/*
 * Paints a vertical line drawable at the right edge of every visible child, which suits
 * horizontally scrolling lists. The line is drawn in onDrawOver, so it lies on top of the item
 * content. No item offsets are added, so the line overlaps each item's decorated area instead of
 * taking space of its own.
 */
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

class HorizontalDividerItemDecoration(
    context: Context?,
    private val isExceptEndDivider: Boolean = false,
    private val padding: Int = 0,        // padding 예외
    @DrawableRes private val lineDrawableRes: Int? = null,
) : RecyclerView.ItemDecoration() {

    private val bounds: Rect
    private val divider: Drawable?

    init {
        bounds = Rect()
        // Falls back to the module's line_divider drawable when no resource id is given.
        divider = ContextCompat.getDrawable(context!!, lineDrawableRes ?: R.drawable.line_divider)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val top: Int
        val bottom: Int

        // When the list clips to its padding, the line's vertical extent and the clip rectangle
        // both stay inside the padded area, further inset by padding at top and bottom.
        if (parent.clipToPadding) {
            top = parent.paddingTop + padding
            bottom = parent.height - parent.paddingBottom - padding
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = padding
            bottom = parent.height - padding
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i) ?: return

            if (isExceptEndDivider) {
                val adapter = parent.adapter
                if (adapter != null && isLastLine(parent, child, adapter)) {
                    continue
                }
            }

            // bounds is reused for each child, and the decorated bounds include the child's
            // margins and the offsets of all decorations.
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationX keeps the line attached to a child while that child is being
            // animated sideways.
            val right: Int = bounds.right + child.translationX.roundToInt()
            val left: Int = right - divider!!.intrinsicWidth

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    private fun isLastLine(parent: RecyclerView, child: View, adapter: RecyclerView.Adapter<*>): Boolean {
        val childAdapterPosition = parent.getChildAdapterPosition(child)
        // True only for the final adapter position, e.g. position 9 when there are 10 items.
        return (childAdapterPosition + 1 == adapter.itemCount)
    }
}
