/*
 * Builds a cold Flow that emits one ticket option response for each collection, or null when no
 * index is given.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

internal fun optionDataFlow(manager: LargeObjectManager, idx: Long?): Flow<TicketOptionSelectResponse?> {
    return flow {
        emit(
            when(idx) {
                null -> null
                else -> {
                    // The load switches to the IO dispatcher, but emit stays in the collector's
                    // context, as the flow builder requires.
                    withContext(Dispatchers.IO) {
                        loadTicketOptionSelect(manager,idx)
                    }
                }
            }
        )
    }
}
