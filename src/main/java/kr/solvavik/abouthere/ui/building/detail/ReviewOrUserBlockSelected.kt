/*
 * Handles the choice returned by the block dialog by showing a toast and then posting a report
 * through the view model. Values other than 1 and 2 do nothing.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.model.internal.RealReviewUiData

class ReviewOrUserBlockSelected(
    private val fragment: PlaceDetailFragment,
    private val review: RealReviewUiData.Review,
) : (Int) -> Unit {

    override fun invoke(reason: Int) {
        fragment.run {
            when (reason) {
                1 -> {
                    toastManager.show(R.string.review_user_block_complete)
                    // Choice 1 posts a review report for this review with the value 2 and no
                    // reason.
                    viewModel.postReviewReport(review.data.reviewId, 2, null)
                }

                2 -> {
                    toastManager.show(R.string.review_user_block_complete_2)
                    // Choice 2 posts a user report carrying the author's user id together with the
                    // review and place ids.
                    viewModel.postUserReport(
                        review.data.userId,
                        review.data.reviewId,
                        review.data.placeId
                    )
                }
            }
        }
    }
}
