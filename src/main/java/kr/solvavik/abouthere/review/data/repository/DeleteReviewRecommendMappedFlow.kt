/*
 * Adapts an untyped GCResult flow into a typed recommend result flow by wrapping each collector in
 * DeleteReviewRecommendMappedCollector. Mapping runs lazily, once for each collection.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto

class DeleteReviewRecommendMappedFlow(
    private val upstream: Flow<GCResult<Any?>>
) : Flow<GCResult<ReviewItemRecommendDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<ReviewItemRecommendDto>>) {
        upstream.collect(DeleteReviewRecommendMappedCollector(collector))
    }
}
