/*
 * Toggles the shared progress indicator while an offline download request runs.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal fun TicketProductViewModel.showOfflineProgress(visible: Boolean) {
    setProgress(visible)
}
