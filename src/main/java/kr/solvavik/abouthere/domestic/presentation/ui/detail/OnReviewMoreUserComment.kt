/*
 * Forwards a review id to the view model's onReviewMoreUserComment handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnReviewMoreUserComment(private val activity: PlaceDetailActivity) : (Int) -> Unit {
    override fun invoke(reviewId: Int) {
        activity.viewModel.onReviewMoreUserComment(reviewId)
    }
}
