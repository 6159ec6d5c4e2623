/*
 * Exposes an untyped result source as a ReviewModifyInfoDto flow, and does the narrowing only when
 * the flow is collected.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.write.ReviewModifyInfoDto

internal class ReviewModifyInfoFlow(
    private val source: Flow<GCResult<*>>
) : Flow<GCResult<ReviewModifyInfoDto>> {

    override suspend fun collect(collector: FlowCollector<GCResult<ReviewModifyInfoDto>>) {
        // Each collect builds a new collector around the downstream one.
        source.collect(ReviewModifyInfoCollector(collector))
    }
}
