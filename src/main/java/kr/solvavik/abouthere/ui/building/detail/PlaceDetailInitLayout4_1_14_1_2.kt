/*
 * Asks the view model to delete the bound review, passing the review id converted to a string.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.RealReviewUiData

class PlaceDetailInitLayout4_1_14_1_2(private val fragment: PlaceDetailFragment, private val review: RealReviewUiData.Review) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteReview(review.data.reviewId.toString())
    }

}
