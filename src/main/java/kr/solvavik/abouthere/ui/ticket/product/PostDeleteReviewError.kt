/*
 * Shows a failed review deletion as an error dialog, with no retry action.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun TicketProductViewModel.handlePostDeleteReviewError(entity: ErrorEntity) {
    setErrorDialog(entity)
}
