/*
 * Forwards a like click on a review to the view model with the review's id; the completed callback
 * receives the view model's result.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.internal.RealReviewUiData

class PlaceDetailInitLayout4_1_13(private val fragment: PlaceDetailFragment) : Function2<RealReviewUiData.Review, (Boolean, Int) -> Unit, Unit> {
    override fun invoke(item: RealReviewUiData.Review, completed: (Boolean, Int) -> Unit) {
        fragment.viewModel.onClickReviewLike(item.data.reviewId, completed)
    }
}
