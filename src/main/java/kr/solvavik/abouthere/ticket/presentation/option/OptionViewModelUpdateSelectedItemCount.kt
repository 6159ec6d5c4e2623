/*
 * Predicate that selects the option UI item whose item uid and reservation string both equal the
 * given values.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData

internal class OptionViewModelUpdateSelectedItemCount(
    private val itemUid: Int,
    private val reservedAt: String
) : (TicketOptionItemUiData) -> Boolean {
    override fun invoke(optionItem: TicketOptionItemUiData): Boolean =
        (optionItem.itemUid == itemUid && optionItem.data.reservedAt == reservedAt)
}
