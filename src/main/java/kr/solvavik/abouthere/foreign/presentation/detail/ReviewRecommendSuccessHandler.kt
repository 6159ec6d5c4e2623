/*
 * Handles a successful review recommendation by broadcasting the new recommend state on the view
 * model's event bus.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto

internal class ReviewRecommendSuccessHandler(private val viewModel: ForeignPlaceDetailComposeViewModel, private val reviewId: Int) : suspend (ReviewItemRecommendDto) -> Unit {
    override suspend fun invoke(dto: ReviewItemRecommendDto) {
        viewModel.eventBus.tryPublish {
            // The reviewId comes from construction, while the flag and count come from the
            // returned dto.
            Bus.Yeogi.Review.Like(reviewId, dto.isRecommended, dto.recommendCount)
        }
    }
}
