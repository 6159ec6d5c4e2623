/*
 * Models review list rows as a sealed type whose variants each carry a layout resource: a banner,
 * a write-review header and a review entry. A review row wraps ReviewData and updates its like
 * flag and count in place.
 */
package kr.solvavik.abouthere.base.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.external.response.ReviewData
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse

sealed class ReviewUiData constructor(@LayoutRes open val layoutResId: Int) {

    data object Banner: ReviewUiData(R.layout.cell_review_banner)



    data object WriteReview: ReviewUiData(R.layout.cell_review_header)

    class Review(
        val data: ReviewData,
        val isOwner: Boolean = false
    ): ReviewUiData(R.layout.list_item_review) {
        var userReviewItem: UserReviewResponse.Item? = null


        fun setLike(isOn: Boolean) {
            data.isLike = isOn
            // A null count stays null; the count rises only when zero or more and falls only while
            // positive, so unliking at 0 stays 0.
            data.likeCount?.let { cnt ->

                if(isOn && cnt > -1) {
                    data.likeCount = cnt + 1
                }else if(isOn.not() && cnt > 0) {
                    data.likeCount = cnt - 1
                }
            }
        }

        override fun toString(): String {
            return "${Review::class.java.simpleName}:(data=$data, isOwner=$isOwner)"
        }
    }

}
