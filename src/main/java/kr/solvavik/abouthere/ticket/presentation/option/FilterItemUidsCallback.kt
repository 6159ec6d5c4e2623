/*
 * Picks the view model's items that belong to one option on the currently selected calendar dates.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

internal class FilterItemUidsCallback(
    private val viewModel: OptionViewModel,
    private val selectedCalendars: List<String>
) {

    /**
     * An item matches only if its reservedAt is among selectedCalendars and its step1 equals the
     * option's uid; no match gives an empty list.
     */
    suspend operator fun invoke(option: TicketOptionSelectResponse.Option): List<TicketOptionSelectResponse.Item> {
        return viewModel.items.filter { item ->
            selectedCalendars.contains(item.reservedAt) && item.step1 == option.optionUid
        }
    }
}
