/*
 * Retries a failed favorite request by passing the same product id and error to
 * retryTicketProduct.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun TicketProductViewModel.retryPostFavorite(
    productId: Int,
    entity: ErrorEntity,
) {
    retryTicketProduct(productId, entity)
}
