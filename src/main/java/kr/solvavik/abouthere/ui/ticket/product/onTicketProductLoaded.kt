/*
 * Passes the loaded product UI data list straight to setProductModule.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData

internal suspend fun TicketProductViewModel.onTicketProductLoaded(list: List<TicketProductUiData>) {
    setProductModule(list)
}
