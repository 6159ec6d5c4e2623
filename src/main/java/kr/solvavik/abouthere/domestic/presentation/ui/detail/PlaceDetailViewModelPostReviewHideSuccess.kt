/*
 * After a review is hidden, shows a success toast and then publishes a review refresh event on the
 * event bus so review lists can reload.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R as RR

internal suspend fun PlaceDetailViewModel.postReviewHideSuccess() {
    ydsToastShow(ToastViewUiData(stringResource(RR.string.review_more_dialog_hide_success)))

    eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
}
