/*
 * Passes a fresh option-select response to the view model so it can drop selected items the
 * response no longer offers.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

internal class RemoveUnavailableItemsCallback(
    private val viewModel: OptionViewModel
) : (TicketOptionSelectResponse) -> Unit {
    override fun invoke(response: TicketOptionSelectResponse) {
        viewModel.removeUnavailableItems(response)
    }
}
