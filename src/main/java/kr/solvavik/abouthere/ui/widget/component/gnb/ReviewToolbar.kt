/*
 * Extends BaseToolbar into a review header. At inflation it places a 24dp rating badge just left
 * of the title, appends a grey review-policy option and supplies an expandable header view.
 * setReviewInfo writes the same rating and count texts to both the collapsed title row and the
 * expanded header.
 */
package kr.solvavik.abouthere.ui.widget.component.gnb

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.databinding.CellHeaderReviewBinding

class ReviewToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseToolbar(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // First access here creates the lazy badge; it is declared below, but lazy initialization
        // makes that order work.
        binding.clTitle.addView(reviewPointTetView)

        addOptionItemView(
            createDefaultOptionTextView(
                context.getString(R.string.review_policy)
            ).apply {
                setTextColor(ContextCompat.getColor(context, R.color.nd48))
            }
        )

        setExpandView(expandView.root, true)
    }

    private val reviewPointTetView by lazy {
        TextView(context).apply {
            // A generated id lets ConstraintLayout resolve the constraints set on this view.
            this.id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(24.toDp(), 24.toDp()).apply {
                this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // Anchors the badge's end to the title's start, with a 4dp gap, so it sits
                // directly before the title.
                this.endToStart = kr.solvavik.abouthere.R.id.tv_title
                this.marginEnd = 4.toDp()
            }
            TextViewCompat.setTextAppearance(this, R.style.font_12_b)
            setBackgroundResource(R.drawable.review_bg)
            this.gravity = Gravity.CENTER
            this.setTextColor(ContextCompat.getColor(context, R.color.color_text_light_primary))
        }
    }

    /**
     * Inflated without a parent; onFinishInflate hands its root to setExpandView.
     */
    val expandView  by lazy {
        CellHeaderReviewBinding.inflate(LayoutInflater.from(context))
    }

    fun setReviewInfo(avg: Float? = 0f, count: Int? = 0, commentCount : Int? = 0) {
        val ratingText = StringUtil.changeRatingByPolicy(avg?.toDouble())
        // A null count is shown as 0, e.g. count 12 formats review_real_review_count with 12.
        val reviewCountText = context.getString(R.string.review_real_review_count, count ?: 0)

        reviewPointTetView.setText(ratingText)
        expandView.reviewHeaderPoint.makeVisible()
        expandView.reviewHeaderPoint.setText(ratingText)
        setTitle(reviewCountText)
        expandView.reviewHeaderCount.setText(reviewCountText)
        // The reply count is hidden for null or 0, though its text is still set, using 0 for null.
        expandView.tvReplyCount.isVisible = commentCount != null && commentCount != 0
        expandView.tvReplyCount.setText(context.getString(R.string.review_owner_reply_count, commentCount ?: 0))
    }
}
