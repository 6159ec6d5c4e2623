/*
 * Copies translation results from the event's review into the list item with the same reviewId.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListContract.UiEvent

/**
 * 리뷰의 번역 상태와 번역된 제목/내용을 목록 아이템에 반영합니다.
 */
internal fun applyUpdateReviewTranslate(
    item: ReviewListUiData,
    event: UiEvent.UpdateReviewTranslate,
) = if (
    item is ReviewListUiData.ReviewItem &&
    item.reviewItem?.review?.reviewId == event.review.review.reviewId
) {
    // Only the translation fields change; the original review and other item state are kept.
    item.copy(
        reviewItem = item.reviewItem.copy(
            translateState = event.review.translateState,
            translatedTitle = event.review.translatedTitle,
            translatedContent = event.review.translatedContent,
        )
    )
} else {
    // Non-matching items are returned as is.
    item
}
