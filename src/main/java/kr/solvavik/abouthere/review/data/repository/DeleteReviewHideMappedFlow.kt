/*
 * Adapts an untyped GCResult flow into a typed delete-hide result flow by wrapping each collector
 * in DeleteReviewHideMappedCollector. Mapping runs lazily, once for each collection.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto

class DeleteReviewHideMappedFlow(
    private val upstream: Flow<GCResult<Any?>>
) : Flow<GCResult<ReviewItemDeleteHideDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<ReviewItemDeleteHideDto>>) {
        upstream.collect(DeleteReviewHideMappedCollector(collector))
    }
}
