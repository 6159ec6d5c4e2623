/*
 * Displays a rating and a review count next to an arrow. setData forwards to setRating and
 * setReviewCount, and each of these stores its raw value in a read-only property before updating
 * its text view.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import kr.solvavik.abouthere.common.ui.databinding.CellRateReviewCountBinding
import kr.solvavik.abouthere.common.ui.util.StringUtil

class RateReviewCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<CellRateReviewCountBinding>(LayoutInflater.from(context), R.layout.cell_rate_review_count, this, true)

    /**
     * Private setters keep these values equal to what was last shown, because only setRating and
     * setReviewCount change them.
     */
    var rating : Float = 0f
        private set
    var reviewCount : Int = 0
        private set

    /**
     * No method here shows the arrow again once it is hidden.
     */
    fun setArrowGone() {
        binding.ivArrow.visibility = View.GONE
    }

    fun setData(rating: Float, reviewCount: Int) {
        setRating(rating)
        setReviewCount(reviewCount)
    }

    fun setRating(value: Float) {
        rating = value
        // The formatted text comes from StringUtil.changeRatingByPolicy, with the value widened to
        // Double.
        binding.tvRate.text = StringUtil.changeRatingByPolicy(value.toDouble())
    }

    fun setReviewCount(value: Int) {
        reviewCount = value
        binding.tvReviewCount.apply {
            // A count of 0 or less hides the view, but the text is still written.
            visibility = if (value > 0) View.VISIBLE else View.GONE
            text = resources.getString(R.string.building_review_count, value)
        }
    }
}
