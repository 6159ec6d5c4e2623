/*
 * After a ticket review deletion succeeds, this shows the same delete success toast as for other
 * reviews. It then publishes the review refresh bus, which both deletion paths share.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.R

internal suspend fun ReviewMyViewModel.showDeleteTicketReviewSuccess() {
    ydsToastShow(
        ToastViewUiData(
            text = ResourceContext.getString(R.string.review_more_dialog_delete_success),
        ),
    )
    eventBus.tryPublish(::deleteTicketReviewRefreshBus)
}
