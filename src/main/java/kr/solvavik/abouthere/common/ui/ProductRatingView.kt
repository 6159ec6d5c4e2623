/*
 * A horizontal row, centred vertically, that inflates the rating cell into itself. It shows score
 * and count as given strings, and each setter writes straight to its TextView.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import kr.solvavik.abouthere.common.ui.databinding.CellRatingBinding

class ProductRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CellRatingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Empty by default; the TextView changes only when a value is assigned.
     */
    var score: String = ""
    set(value) {
        field = value
        binding.tvRating.text = value
    }

    var count: String = ""
    set(value) {
        field = value
        binding.tvCount.text = value
    }
}
