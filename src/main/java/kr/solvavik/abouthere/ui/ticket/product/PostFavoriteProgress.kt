/*
 * Toggles the shared progress indicator while a favorite request runs.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal fun TicketProductViewModel.showFavoriteProgress(visible: Boolean) {
    setProgress(visible)
}
