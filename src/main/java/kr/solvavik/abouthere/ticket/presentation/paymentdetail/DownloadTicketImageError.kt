/*
 * Shows any ticket-image download error as an error dialog on the view model.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun handleDownloadTicketImageError(
    model: TicketPaymentDetailViewModel,
    entity: ErrorEntity
) {
    model.setErrorDialog(entity)
}
