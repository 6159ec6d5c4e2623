/*
 * Passes the review item whose more control was tapped to the view model's onReviewMore handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal class OnReviewMore(
    private val activity: PlaceDetailActivity,
) : (ReviewItemUiData) -> Unit {
    override fun invoke(reviewItem: ReviewItemUiData) {
        activity.viewModel.onReviewMore(reviewItem)
    }
}
