/*
 * Provides a file-private (Int, List<ReviewItem.Image>) -> Unit object; invoke receives a position
 * and an image list but ignores both and does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

private object PlaceDetailContractOnClickReviewImage : (Int, List<ReviewItem.Image>) -> Unit {
    override fun invoke(position: Int, images: List<ReviewItem.Image>) { }
}
