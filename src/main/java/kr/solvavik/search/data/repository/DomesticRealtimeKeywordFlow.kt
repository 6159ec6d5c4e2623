/*
 * Provides a Flow operator that wraps a flow of raw domestic real-time keyword results. The
 * wrapped flow does nothing until it is collected. Each collect then collects the upstream once
 * through a new DomesticRealtimeKeywordCollector, which maps every item to a RealTimeKeywordDto
 * result.
 */
package kr.solvavik.search.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.search.data.model.remote.SearchDomesticRealTimeKeywordResponse

internal fun Flow<GCResult<SearchDomesticRealTimeKeywordResponse?>>.getDomesticRealtimeKeyword(): Flow<GCResult<RealTimeKeywordDto>> {
    return DomesticRealtimeKeywordFlow(this)
}

internal class DomesticRealtimeKeywordFlow(private val upstream: Flow<GCResult<SearchDomesticRealTimeKeywordResponse?>>) :
    Flow<GCResult<RealTimeKeywordDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<RealTimeKeywordDto>>) {
        // Each collect creates its own adapter, so collectors share no state.
        upstream.collect(DomesticRealtimeKeywordCollector(collector))
    }
}
