/*
 * Shows the given error entity in an error dialog, without a confirm action.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun TicketProductViewModel.onPostLikeError(entity: ErrorEntity) { setErrorDialog(entity) }
