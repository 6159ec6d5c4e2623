/*
 * Wraps an untyped result source as a ReviewReportabilityDto flow. The mapping runs inside each
 * collection.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto

internal class ReviewReportabilityFlow(
    private val source: Flow<GCResult<*>>
) : Flow<GCResult<ReviewReportabilityDto>> {

    override suspend fun collect(collector: FlowCollector<GCResult<ReviewReportabilityDto>>) {
        // Every collect wraps the downstream collector in its own ReviewReportabilityCollector.
        source.collect(ReviewReportabilityCollector(collector))
    }
}
