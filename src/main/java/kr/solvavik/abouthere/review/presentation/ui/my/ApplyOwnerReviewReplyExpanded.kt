/*
 * Returns a copy of a review list row with the owner-reply expanded flag taken from the event, or
 * the row itself when it is not the event's review.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

internal fun ReviewMyUiData.applyOwnerReviewReplyExpanded(
    event: ReviewMyContract.UiEvent.UpdateOwnerReviewReply,
): ReviewMyUiData {
    val item = this as? ReviewMyUiData.ReviewItem ?: return this
    val reviewItem = item.reviewItem ?: return this
    val review = reviewItem.review ?: return this
    if (review.reviewId != event.reviewId) return this

    return item.copy(
        reviewItem = reviewItem.copy(
            isOwnerReplyExpanded = event.isExpanded,
        ),
    )
}
