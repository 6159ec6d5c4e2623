/*
 * Presents an untyped upstream flow as a flow of review-write info results; each collect wraps the
 * given collector in a new ReviewWriteInfoMapCollector and collects the upstream with it.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteInfoDto

class ReviewWriteInfoMapFlow(private val flow: Flow<Any?>): Flow<GCResult<out ReviewWriteInfoDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<out ReviewWriteInfoDto>>) {
        flow.collect(ReviewWriteInfoMapCollector(collector))
    }
}
