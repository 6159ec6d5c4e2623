/*
 * Predicate that picks the option UI item matching a response item; the reservation time and the
 * item uid must both be equal.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData

internal class OptionViewModelUpdateItemMatch(private val item: TicketOptionSelectResponse.Item) : (TicketOptionItemUiData) -> Boolean {
    override fun invoke(optionItem: TicketOptionItemUiData): Boolean =
        (optionItem.data.reservedAt == item.reservedAt && optionItem.itemUid == item.itemUid)
}
