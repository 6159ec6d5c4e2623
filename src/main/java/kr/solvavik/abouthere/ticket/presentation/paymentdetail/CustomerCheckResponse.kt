/*
 * Turns the customer-service check result into UI. A true status emits a CallCs event wrapped in
 * SingleEvent, and a false status shows an error dialog built from a string resource.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.base.remote.model.response.CsInfoResponse
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.R

internal suspend fun handleCustomerCheckResponse(
    model: TicketPaymentDetailViewModel,
    response: CsInfoResponse
) {
    if(response.status) {
        model.mutableUiFlow.value = SingleEvent(TicketPaymentDetailViewModel.UiFlow.CallCs)

    } else {
        model.setErrorDialog(
            message = model.context.getString(R.string.cs_you_can_not_connect_app_center)
        )
    }
}
