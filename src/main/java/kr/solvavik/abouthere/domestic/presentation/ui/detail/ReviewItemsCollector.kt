/*
 * Turns fetched reviews into presentation items with PlaceDetailReviewListMapper and sends them as
 * UpdateReviewItems; the current user id, fixed at construction, goes to the mapper with each
 * list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.mapper.detail.PlaceDetailReviewListMapper
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto

internal class ReviewItemsCollector(
    private val viewModel: PlaceDetailViewModel,
    private val currentUserId: Int?,
) {
    suspend operator fun invoke(items: List<ReviewListDto>) {
        viewModel.sendEvent(
            PlaceDetailContract.UiEvent.UpdateReviewItems(
                reviewList = PlaceDetailReviewListMapper.toPresentation(
                    userId = currentUserId,
                    reviewListDto = items,
                )
            )
        )
    }
}
