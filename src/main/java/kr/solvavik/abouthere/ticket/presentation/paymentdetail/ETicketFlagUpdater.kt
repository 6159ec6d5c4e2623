/*
 * Sets the given MediatorLiveData to whether the payment's product has the e-ticket ticket code; a
 * missing product compares null and gives false.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

internal class ETicketFlagUpdater(
    private val thisApply: MediatorLiveData<Boolean>
) {
    operator fun invoke(payment: TicketDetailResponse.Payment) {
        thisApply.value = payment.product?.ticketCode == ProductDetailResponse.ProductDetail.TicketCode.ETICKET
    }
}
