/*
 * Posts a one-shot event that opens the voucher coupon dialog with the envelope's message; a null
 * message becomes empty text.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.data.model.remote.Envelope

internal suspend fun TicketProductViewModel.handlePostDownloadVoucherSuccess(
    envelope: Envelope<Any?>,
) {
    uiFlowSource.postValue(SingleEvent(TicketProductViewModel.UiFlow.VoucherCouponDialog(envelope.message ?: "")))
}
