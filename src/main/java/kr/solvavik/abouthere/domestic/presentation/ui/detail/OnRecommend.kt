/*
 * Passes the review item whose recommend control was tapped to the view model's onRecommend
 * handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal class OnRecommend(
    private val activity: PlaceDetailActivity,
) : (ReviewItemUiData) -> Unit {
    override fun invoke(reviewItem: ReviewItemUiData) {
        activity.viewModel.onRecommend(reviewItem)
    }
}
