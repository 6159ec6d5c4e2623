package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun TicketProductViewModel.postFavoriteError(
    entity: ErrorEntity,
    productId: Int
) {
    // The retry closure captures the product id and original error, so a retry reposts the
    // favorite for the same product.
    setErrorDialog(
        entity = entity,
        retryApi = { postFavoriteRetry(productId, entity) }
    )
}
