/*
 * Adapts an untyped source flow into real-time keyword results by collecting it through a
 * RealTimeKeywordMapCollector that wraps the downstream collector.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * 실시간 키워드 수집 Flow. [RealTimeKeywordMapCollector]와 함께 동작합니다.
 */
class SearchDetailRealTimeKeywordFlow(
    private val source: Flow<Any?>,
) : Flow<GCResult<out List<RealTimeKeyword>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<out List<RealTimeKeyword>>>) {
        // Each collect call collects the source again, through a new wrapper.
        source.collect(RealTimeKeywordMapCollector(collector))
    }
}
