/*
 * Turns an untyped GCResult flow into a flow of real-time keyword lists, converting each upstream
 * item with DomesticRealTimeKeywordMappingCollector.
 */
package kr.solvavik.abouthere.search.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * 국내 숙소 실시간 검색어 mapping
 */
internal class DomesticRealTimeKeywordMappedFlow(
    private val flow: Flow<@JvmSuppressWildcards GCResult<*>>
) : Flow<@JvmSuppressWildcards GCResult<List<@JvmSuppressWildcards RealTimeKeyword>>> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards GCResult<List<@JvmSuppressWildcards RealTimeKeyword>>>) {
        // Each collect starts a fresh upstream collection, and items are converted one by one as
        // they arrive.
        flow.collect(DomesticRealTimeKeywordMappingCollector(collector))
    }
}
