/*
 * Logs the response envelope, whatever its state, then starts the user-blind refresh in the view
 * model scope.
 */
package kr.solvavik.abouthere.ui.ticket.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.lib.gclog.gcLogD

internal fun TicketProductViewModel.onUserBlindResponse(envelope: Envelope<Any?>) {
    gcLogD("state: $envelope")
    viewModelScope.launch { refreshAfterUserBlind() }
}
