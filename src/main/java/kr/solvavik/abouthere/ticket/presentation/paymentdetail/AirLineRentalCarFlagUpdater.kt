/*
 * Sets the given MediatorLiveData true for a non-archived airline payment or any rental-car
 * payment, otherwise false.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

internal class AirLineRentalCarFlagUpdater(
    private val thisApply: MediatorLiveData<Boolean>
) {
    operator fun invoke(payment: TicketDetailResponse.Payment) {
        // The elvis keeps the flag non-null, so a payment without a product writes false.
        thisApply.value = payment.product?.let { product ->
            val ticketDetailCode = product.ticketDetailCode
            (ticketDetailCode?.isAirLine() == true && payment.isArchive().not()) || ticketDetailCode?.isRentalCar() == true
        } ?: false
    }
}
