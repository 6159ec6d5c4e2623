/*
 * Suspending success callback that turns a ReviewItemRecommendDto into an UpdateReviewRecommend UI
 * event for the review item it was built with.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

class ReviewRecommendUpdater(
    private val model: PlaceDetailViewModel,
    private val reviewItem: ReviewItemUiData,
) : suspend (ReviewItemRecommendDto) -> Unit {
    override suspend fun invoke(dto: ReviewItemRecommendDto) {
        with(model) {
            // The review id comes from the captured reviewItem, while the recommended flag and the
            // count come from the dto.
            sendEvent(
                PlaceDetailContract.UiEvent.UpdateReviewRecommend(
                    reviewItem.review.reviewId,
                    dto.isRecommended,
                    dto.recommendCount
                )
            )
        }
    }
}
