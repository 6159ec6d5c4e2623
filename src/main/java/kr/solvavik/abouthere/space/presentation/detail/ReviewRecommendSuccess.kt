/*
 * Updates the review that matches the UI item's id with the recommended flag and count from the
 * result dto.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

suspend fun SpaceDetailViewModel.reviewRecommendSuccess(reviewItem: ReviewItemUiData, dto: ReviewItemRecommendDto) {
    updateReviewRecommend(reviewItem.review.reviewId, dto.isRecommended, dto.recommendCount)
}
