/*
 * Passes the tapped image's index and the full image list to the view model's onReviewImage. The
 * index is forwarded as given and is not checked against the list's size.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

internal class OnReviewImage(
    private val activity: PlaceDetailActivity,
) : (Int, List<ReviewItem.Image>) -> Unit {
    override fun invoke(index: Int, images: List<ReviewItem.Image>) {
        activity.viewModel.onReviewImage(index, images)
    }
}
