/*
 * Models review-list rows as a sealed set, where each subtype fixes the layout inflated for it: a
 * review, a write prompt, an empty state and a filter header.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.LayoutRes

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.external.response.RealReviewResponse
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter

sealed class RealReviewUiData(
    @LayoutRes
    open val layoutResId: Int
) {

    override fun toString(): String = this.javaClass.simpleName

    data class Review(
        val data: RealReviewResponse.Item,
        val isOwner: Boolean = false
    ): RealReviewUiData(R.layout.list_item_real_review) {
        /**
         * These are declared in the body, so they stay out of equals, hashCode and copy, and a
         * copied Review starts unexpanded.
         */
        var isExpandUserMore: Boolean = false
        var isExpandOwnerMore: Boolean = false
    }

    object WriteReview : RealReviewUiData(R.layout.cell_real_review_write)

    object Empty : RealReviewUiData(R.layout.cell_real_review_empty)

    /**
     * sort stores a Sort enum constant name, BEST by default.
     */
    data class Filter(
        var isChecked: Boolean = false,
        val imageReviewCount: String = "",
        var sort: String = RealReviewFilter.Sort.BEST.name
    ) : RealReviewUiData(R.layout.cell_real_review_filter)

}
