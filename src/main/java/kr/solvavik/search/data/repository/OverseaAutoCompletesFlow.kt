/*
 * Provides a Flow operator that wraps a flow of raw overseas autocomplete results. The wrapped
 * flow does nothing until it is collected. Each collect then collects the upstream once through a
 * new OverseaAutoCompletesCollector, which maps every item to an OverseaAutoCompleteDto result.
 */
package kr.solvavik.search.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.OverseaAutoCompleteDto
import kr.solvavik.search.data.model.remote.SearchOverseaAutoCompleteResponse

internal fun Flow<GCResult<SearchOverseaAutoCompleteResponse?>>.getOverseaAutoCompletes(): Flow<GCResult<OverseaAutoCompleteDto>> {
    return OverseaAutoCompletesFlow(this)
}

internal class OverseaAutoCompletesFlow(private val upstream: Flow<GCResult<SearchOverseaAutoCompleteResponse?>>) :
    Flow<GCResult<OverseaAutoCompleteDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<OverseaAutoCompleteDto>>) {
        // Each collect creates its own adapter, so collectors share no state.
        upstream.collect(OverseaAutoCompletesCollector(collector))
    }
}
