/*
 * Handles a successful review deletion by showing a toast with the delete-success text, then
 * publishing the review refresh event.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R

internal suspend fun PlaceDetailViewModel.deleteMyReviewSuccess() {

    ydsToastShow(
        ToastViewUiData(
            text = stringResource(R.string.review_more_dialog_delete_success)
        )
    )

    eventBus.tryPublish(ReviewRefreshBusProvider)
}
