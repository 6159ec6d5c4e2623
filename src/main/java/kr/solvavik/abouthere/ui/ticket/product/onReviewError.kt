/*
 * Handles a review error by passing the ErrorEntity straight to setErrorDialog.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun TicketProductViewModel.onReviewError(entity: ErrorEntity) {
    setErrorDialog(entity)
}
