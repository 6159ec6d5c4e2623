/*
 * Toggles the shared progress indicator while a voucher download request runs.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal fun TicketProductViewModel.showVoucherProgress(visible: Boolean) {
    setProgress(visible)
}
