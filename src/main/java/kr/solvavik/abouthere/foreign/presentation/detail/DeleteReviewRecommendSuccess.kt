/*
 * After a recommendation is removed, broadcasts the review's updated recommend state on the event
 * bus.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto

internal suspend fun deleteReviewRecommendSuccess(viewModel: ForeignPlaceDetailComposeViewModel, reviewId: Int, response: ReviewItemRecommendDto) {
    viewModel.eventBus.tryPublish {
        // Flag and count come from the server response.
        Bus.Yeogi.Review.Like(
            reviewId, response.isRecommended, response.recommendCount
        )
    }
}
