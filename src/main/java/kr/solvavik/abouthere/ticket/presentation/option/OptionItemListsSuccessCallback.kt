/*
 * Handles a successful option-item fetch by updating the calendar with the response's sale days,
 * then handing the response to onSuccess on the main dispatcher.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.lib.gclog.gcLogD

internal class OptionItemListsSuccessCallback(
    private val viewModel: OptionViewModel,
    private val onSuccess: (TicketOptionSelectResponse) -> Unit
) {

    suspend operator fun invoke(response: TicketOptionSelectResponse) {
        gcLogD("ticketOptionResponse: $response")

        viewModel.updateCalendar(response.saleDays)

        // Launched in viewModelScope, so onSuccess runs after invoke returns and is skipped if
        // that scope is cancelled first.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(response)
        }
    }
}
