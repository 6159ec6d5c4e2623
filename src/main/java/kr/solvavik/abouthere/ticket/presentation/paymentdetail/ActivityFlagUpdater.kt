/*
 * Sets the given MediatorLiveData to whether the payment's product detail code is an activity; a
 * missing product or code yields null.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

internal class ActivityFlagUpdater(
    private val thisApply: MediatorLiveData<Boolean>
) {
    operator fun invoke(payment: TicketDetailResponse.Payment) {
        thisApply.value = payment.product?.ticketDetailCode?.isActivity()
    }
}
