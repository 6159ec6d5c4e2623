/*
 * After a review delete, emits a success toast and publishes the review refresh event.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.review.presentation.R

internal suspend fun SpaceDetailViewModel.onMyReviewDeleted() {
    _uiFlow.emit(SpaceDetailViewModel.UiFlow.ToastMessage(R.string.review_more_dialog_delete_success))
    eventBus.tryPublish(DeleteMyReviewRefreshEvent)
}
