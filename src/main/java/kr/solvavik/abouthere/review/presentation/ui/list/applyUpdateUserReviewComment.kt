/*
 * Handles one list item; a ReviewItem matches when its reviewId equals the event's.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListContract.UiEvent

/**
 * [UiEvent.UpdateUserReviewComment] 대상 리뷰 아이템의 답글 상태를 갱신합니다.
 */
internal fun applyUpdateUserReviewComment(
    item: ReviewListUiData,
    event: UiEvent.UpdateUserReviewComment,
) = if (item is ReviewListUiData.ReviewItem && item.reviewItem?.review?.reviewId == event.reviewId) {
    // Sets the comment section expanded; this never collapses it.
    item.copy(reviewItem = item.reviewItem.copy(isUserCommentExpanded = true))
} else {
    // Other items return unchanged.
    item
}
