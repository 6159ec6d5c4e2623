/*
 * Handles a successful review hide request. It first emits a toast through the view model's UI
 * flow, then publishes a review refresh on the event bus so review lists reload.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto
import kr.solvavik.abouthere.review.presentation.R

internal class DeleteReviewHideSuccess(
    private val viewModel: SpaceDetailViewModel
) : suspend (ReviewItemDeleteHideDto) -> Unit {

    override suspend fun invoke(dto: ReviewItemDeleteHideDto) {
        viewModel._uiFlow.emit(SpaceDetailViewModel.UiFlow.ToastMessage(R.string.review_more_dialog_un_hide_success))
        viewModel.eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
    }
}
