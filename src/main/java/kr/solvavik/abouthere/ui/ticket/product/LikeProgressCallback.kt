/*
 * Returns a callback that passes its Boolean straight to setProgress.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal fun TicketProductViewModel.likeProgressCallback(): (Boolean) -> Unit = { setProgress(it) }
