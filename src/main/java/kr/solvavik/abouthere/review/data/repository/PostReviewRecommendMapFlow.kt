/*
 * Adapts a flow of recommend-response results into a flow of domain results by wrapping the
 * downstream collector in PostReviewRecommendMapCollector, so mapping happens as the values pass
 * through.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemRecommendResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto

class PostReviewRecommendMapFlow(
    private val flow: Flow<GCResult<ReviewItemRecommendResponseData?>>,
) : Flow<GCResult<ReviewItemRecommendDto?>> {

    /**
     * Nothing runs until this is called, and each call collects the upstream again; exceptions
     * from the upstream or the mapper are not caught here.
     */
    override suspend fun collect(collector: FlowCollector<GCResult<ReviewItemRecommendDto?>>) {
        flow.collect(PostReviewRecommendMapCollector(collector))
    }
}
