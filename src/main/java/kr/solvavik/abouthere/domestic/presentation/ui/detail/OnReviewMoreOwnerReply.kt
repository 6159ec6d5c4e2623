/*
 * Forwards a review id to the view model's onReviewMoreOwnerReply handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnReviewMoreOwnerReply(private val activity: PlaceDetailActivity) : (Int) -> Unit {
    override fun invoke(reviewId: Int) {
        activity.viewModel.onReviewMoreOwnerReply(reviewId)
    }
}
