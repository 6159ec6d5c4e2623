/*
 * Wraps an untyped flow so that collecting it sends upstream values through the quick-menu mapping
 * collector, which yields component id and count pairs.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult

class QuickMenuFeedMappedFlow(
    private val upstream: Flow<Any?>,
) : Flow<GCResult<List<Pair<Int, Int>>?>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<Pair<Int, Int>>?>>) {
        upstream.collect(QuickMenuFeedMappedCollector(collector))
    }
}
