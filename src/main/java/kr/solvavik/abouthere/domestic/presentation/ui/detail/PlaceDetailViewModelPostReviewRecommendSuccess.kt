/*
 * After a recommend request succeeds, sends one UI event so the screen can update that review's
 * recommend state without reloading.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal suspend fun PlaceDetailViewModel.postReviewRecommendSuccess(
    dto: ReviewItemRecommendDto,
    reviewItem: ReviewItemUiData,
) {
    // The review id comes from the tapped UI item, while the recommended flag and count come from
    // the response.
    sendEvent(
        PlaceDetailContract.UiEvent.UpdateReviewRecommend(
            reviewId = reviewItem.review.reviewId,
            isRecommended = dto.isRecommended,
            recommendCount = dto.recommendCount
        )
    )
}
