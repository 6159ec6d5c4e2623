/*
 * After a review deletion succeeds, this shows a toast with the delete success text. It then
 * publishes the review refresh bus so that subscribers are told to refresh.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R

internal suspend fun ReviewMyViewModel.showDeleteReviewSuccess() {
    ydsToastShow(
        ToastViewUiData(
            text = ResourceContext.getString(R.string.review_more_dialog_delete_success),
        ),
    )
    eventBus.tryPublish(::deleteReviewRefreshBus)
}
