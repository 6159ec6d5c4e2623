/*
 * Handles a call-count error by passing the ErrorEntity straight to setErrorDialog.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun TicketProductViewModel.onPostCallCountError(entity: ErrorEntity) {
    setErrorDialog(entity)
}
