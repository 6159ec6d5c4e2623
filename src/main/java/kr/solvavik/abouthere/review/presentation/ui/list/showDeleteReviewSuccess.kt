/*
 * Reacts to a successful review deletion with a toast and a review refresh event.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R

internal fun ReviewListViewModel.showDeleteReviewSuccess() {
    ydsToastShow(
        ToastViewUiData(text = ResourceContext.getString(R.string.review_more_dialog_delete_success))
    )
    // Publishes after the toast, passing the provider object rather than the bus value.
    eventBus.tryPublish(ReviewRefreshEventProvider)
}
