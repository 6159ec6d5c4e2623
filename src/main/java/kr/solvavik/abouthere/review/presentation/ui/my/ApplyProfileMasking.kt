/*
 * Applies a profile masking event to one review list row. If the row holds the review the event
 * names, it returns a copy with the masking flag and the author's display fields taken from the
 * event's user. Any other row comes back unchanged.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

internal fun ReviewMyUiData.applyProfileMasking(
    event: ReviewMyContract.UiEvent.UpdateProfileMasking,
): ReviewMyUiData {
    val item = this as? ReviewMyUiData.ReviewItem ?: return this
    val reviewItem = item.reviewItem ?: return this
    val review = reviewItem.review ?: return this
    // Only the review whose id equals the event's is changed, and every other row returns as the
    // same instance.
    if (review.reviewId != event.reviewId) return this

    val user = event.user
    val writtenBy = review.writtenBy
    // Without an existing author, an empty one takes its place
    val by = writtenBy?.copy(
        isTripHolic = user.isTripHolic,
        tripHolicTerm = user.tripHolicTerm,
        nickName = user.nickName,
        profileImage = user.profileImage,
        reviewCount = user.reviewCount,
        reviewImageCount = user.reviewImageCount,
        reviewPlaceCount = user.reviewPlaceCount,
    ) ?: ReviewItem.WrittenBy()

    return item.copy(
        reviewItem = reviewItem.copy(
            review = review.copy(
                isUserMasked = event.isProfileMasked,
                writtenBy = by,
            ),
        ),
    )
}
