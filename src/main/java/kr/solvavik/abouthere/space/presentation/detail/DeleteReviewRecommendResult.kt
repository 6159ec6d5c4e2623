/*
 * Handles a successful recommendation removal. It pairs the review id captured when the callback
 * was built with the state the server returned, and pushes both into the view model.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal class DeleteReviewRecommendResult(
    private val viewModel: SpaceDetailViewModel,
    private val reviewItem: ReviewItemUiData
) : suspend (ReviewItemRecommendDto) -> Unit {

    override suspend fun invoke(dto: ReviewItemRecommendDto) {
        // The flag and count come from the response rather than being adjusted locally, so the
        // view model shows the server's numbers.
        viewModel.updateReviewRecommend(
            reviewId = reviewItem.review.reviewId,
            isRecommended = dto.isRecommended,
            recommendCount = dto.recommendCount,
        )
    }
}
