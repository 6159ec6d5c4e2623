/*
 * Provides a Flow operator that wraps a flow of raw ticket autocomplete results. The wrapped flow
 * does nothing until it is collected. Each collect then collects the upstream once through a new
 * TicketAutoCompletesCollector, which maps every item to a TicketAutoCompleteDto result.
 */
package kr.solvavik.search.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.TicketAutoCompleteDto
import kr.solvavik.search.data.model.remote.SearchTicketAutoCompleteResponse

internal fun Flow<GCResult<SearchTicketAutoCompleteResponse?>>.getTicketAutoCompletes(): Flow<GCResult<TicketAutoCompleteDto>> {
    return TicketAutoCompletesFlow(this)
}

internal class TicketAutoCompletesFlow(private val upstream: Flow<GCResult<SearchTicketAutoCompleteResponse?>>) :
    Flow<GCResult<TicketAutoCompleteDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<TicketAutoCompleteDto>>) {
        // Each collect creates its own adapter, so collectors share no state.
        upstream.collect(TicketAutoCompletesCollector(collector))
    }
}
