/*
 * Builds a vertical grid of category cells from a list of BlackLayout items, three per row, and
 * reports taps through categoryListener. setData removes every child view, then computes the row
 * count by rounding size/3 up. drawRows inflates one CellBlackHomeCategoryBinding per row and
 * fills its three slots from consecutive items, hiding the text of any slot past the end of the
 * list. A tap builds a BlackAreaData from the tapped item and passes the item's list index as its
 * last argument. Because setData clears the view first, calling it again replaces the grid instead
 * of adding to it.
 */
package kr.solvavik.abouthere.black.presentation.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.math.BigDecimal
import kotlin.math.ceil
import kr.solvavik.abouthere.black.databinding.CellBlackHomeCategoryBinding
import kr.solvavik.abouthere.black.model.data.BlackAreaData
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse.BlackLayout
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.lib.gclog.gcLogD

@StabilityInferred(parameters = 0)
class BlackHomeCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 한 줄에 배치될 수 있는 최대 개수
         */
        const val LIMIT_COLUMN_SIZE = 3
    }


    interface OnCategoryListener {
        fun onClick(blackAreaData: BlackAreaData)
    }

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.nds98))
        setPadding(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.padding_4),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.padding_4)
        )
    }

    /**
     * Read only when a cell is tapped, not while rows are drawn, so it can be set before or after
     * setData.
     */
    var categoryListener: OnCategoryListener? = null

    /**
     * 최대 행 개수 계산
     * : 수평으로 최대 3개
     */
    private fun calculateRowCount(size: Int): Int {
        // Example: 7 items give 7/3 = 2.333…, which rounds up at scale 0 to 3 rows. 6 items give
        // exactly 2, and 0 items give 0 rows. The ceil that follows leaves the already whole value
        // unchanged.
        return BigDecimal(size.toDouble() / LIMIT_COLUMN_SIZE.toDouble()).setScale(
            0,
            BigDecimal.ROUND_UP
        ).toDouble().let {
            ceil(it).toInt()
        }
    }

    private fun drawRows(data: List<BlackLayout>, rowSize: Int) {
        gcLogD("rowSize: $rowSize")
        for (i in 0 until rowSize) {
            CellBlackHomeCategoryBinding.inflate(LayoutInflater.from(context), this, false).also {
                val views = arrayOf(it.icCategoryMenu1, it.icCategoryMenu2, it.icCategoryMenu3)
                // Row i covers items i*3 through i*3+2. For example, row 2 covers indexes 6, 7 and
                // 8.
                val startIndex = i * LIMIT_COLUMN_SIZE
                val endIndex = startIndex + LIMIT_COLUMN_SIZE
                var colIndex = 0
                for (index in startIndex until endIndex) {
                    gcLogD("index: $index", "itemSize: ${data.size}")
                    // Only the last row can reach past the list. Such slots stay in the row but
                    // show no title or count and have no click listener.
                    if (data.size <= index) {
                        views[colIndex].tvCategoryTitle.isVisible = false
                        views[colIndex].tvCategoryCount.isVisible = false
                        views[colIndex].root.setOnClickListener(null)
                    } else {
                        val dto = data[index]
                        views[colIndex].tvCategoryTitle.text = dto.title
                        views[colIndex].tvCategoryCount.text = String.format("(%d)", dto.count)
                        // dto and index are captured separately for each slot, so each listener
                        // reports its own item. The fifth constructor argument is always 0.
                        views[colIndex].root.setOnIntervalClickListener {
                            categoryListener?.onClick(
                                BlackAreaData(
                                    dto.code,
                                    dto.title,
                                    dto.desc,
                                    dto.count,
                                    0,
                                    dto.contents,
                                    dto.isNew,
                                    index
                                )
                            )
                        }
                        // Requires isNew to be non-null on every item that is shown. A null value
                        // throws NullPointerException here.
                        views[colIndex].vCategoryNew.isVisible = dto.isNew!!
                    }
                    colIndex++
                }

                addView(it.root)

                // Inflating with this view as parent gives the root LinearLayout.LayoutParams,
                // which makes the cast valid. Skipping the first row puts the margin only between
                // rows.
                if (i > 0) {
                    gcLogD("Set Row Top padding")
                    (it.root.layoutParams as LayoutParams).topMargin =
                        context.resources.getDimensionPixelOffset(R.dimen.padding_4)
                }
            }
        }
    }

    fun setData(data: List<BlackLayout>?) {
        removeAllViews()
        // A null list leaves the view empty, because of the clear above.
        data?.let {
            val row = calculateRowCount(it.size)
            drawRows(it, row)
        }
    }

}
