/*
 * Sets offlineCouponIssue to true, then posts a one-shot event that opens the offline coupon
 * dialog with the server message, or empty text if none.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.data.model.remote.Envelope

internal suspend fun TicketProductViewModel.handlePostDownloadOfflineSuccess(envelope: Envelope<Any?>) {
    offlineCouponIssue.value = true
    uiFlowSource.postValue(SingleEvent(TicketProductViewModel.UiFlow.OfflineCouponDialog(envelope.message ?: "")))
}
