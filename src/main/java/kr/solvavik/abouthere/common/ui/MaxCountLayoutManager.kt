/*
 * Caps a list's measured height at maxCount rows, estimating every row from the first attached
 * child's height plus its vertical margins.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class MaxCountLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Zero or negative leaves the height uncapped, because calculateMaxHeight then returns 0.
     */
    var maxCount = -1

    private fun calculateMaxHeight() : Int {
        return when {
            childCount == 0 -> 0
            maxCount <= 0 -> 0
            else -> {
                val itemView = getChildAt(0)
                var height = itemView?.height ?: 0
                val params = itemView!!.layoutParams as ViewGroup.MarginLayoutParams
                height += params.topMargin + params.bottomMargin
                // For example, maxCount 3, a 40 px row with 4 px top and bottom margins, and 8 px
                // padding each side give 3 * 48 + 16 = 160.
                maxCount * height + paddingBottom + paddingTop
            }
        }
    }

    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        val maxHeight = calculateMaxHeight()

        // The cap applies only when it is positive and below the offered height; otherwise the
        // offered height passes through.
        if (maxHeight in 1 until heightSize) {
            super.setMeasuredDimension(widthSize, maxHeight)
        } else {
            super.setMeasuredDimension(widthSize, heightSize)
        }
    }
}
