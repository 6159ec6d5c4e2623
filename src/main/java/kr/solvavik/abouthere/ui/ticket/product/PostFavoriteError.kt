package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun TicketProductViewModel.postFavoriteError(
    entity: ErrorEntity,
    productId: Int
) {
    // Confirming the dialog runs the retry with the product id and original error; it reloads the
    // product (retryPostFavorite) rather than reposting the favorite.
    setErrorDialog(
        entity,
        onClickConfirm = { retryPostFavorite(productId, entity) }
    )
}
