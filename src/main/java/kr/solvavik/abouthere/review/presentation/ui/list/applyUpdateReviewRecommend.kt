package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListContract.UiEvent

/**
 * [UiEvent.UpdateReviewRecommend] 의 공감 여부와 공감 수를 같은 reviewId 의 리뷰 아이템에 반영합니다.
 */
internal fun applyUpdateReviewRecommend(
    item: ReviewListUiData,
    event: UiEvent.UpdateReviewRecommend,
): ReviewListUiData = if (
    item is ReviewListUiData.ReviewItem &&
    item.reviewItem?.review?.reviewId == event.reviewId
) item.copy(
    reviewItem = item.reviewItem.copy(
        review = item.reviewItem.review.copy(
            isRecommended = event.isRecommend,
            recommendCount = event.recommendCount,
        )
    )
)
else item
