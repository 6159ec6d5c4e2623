/*
 * After a review deletion, shows a success toast, then publishes a review refresh event.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R

internal suspend fun deleteReviewSuccess(viewModel: ForeignPlaceDetailComposeViewModel) {
    with(viewModel) {
        viewModel.ydsToastShow(ToastViewUiData(ResourceContext.getString(R.string.review_more_dialog_delete_success)))
    }
    // Refresh carries no review id, so listeners cannot tell which review was removed.
    viewModel.eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
}
