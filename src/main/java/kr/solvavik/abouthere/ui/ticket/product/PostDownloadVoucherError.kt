/*
 * Shows a failed voucher download as an error dialog whose confirm button calls retryTicketProduct
 * for the same product and error.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun TicketProductViewModel.handlePostDownloadVoucherError(
    productId: Int,
    entity: ErrorEntity,
) {
    setErrorDialog(entity, onClickConfirm = { retryTicketProduct(productId, entity) })
}
