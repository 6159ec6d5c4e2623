/*
 * Receives the reason picked in the report dialog and shows a completion toast. It then posts a
 * review report for the review's id, passing 1 as the second argument along with that reason.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.model.internal.RealReviewUiData

class ReviewDeclarationSelected(
    private val fragment: PlaceDetailFragment,
    private val review: RealReviewUiData.Review,
) : (Int) -> Unit {

    override fun invoke(reason: Int) {
        fragment.run {
            toastManager.show(R.string.review_declaration_complete)
            viewModel.postReviewReport(review.data.reviewId, 1, reason)
        }
    }
}
