/*
 * After a successful review hide, emits a success toast on the UI flow, then publishes a review
 * refresh event.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.review.presentation.R

suspend fun SpaceDetailViewModel.reviewHideSuccess(result: Any) {
    _uiFlow.emit(SpaceDetailViewModel.UiFlow.ToastMessage(R.string.review_more_dialog_hide_success))
    eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
}
