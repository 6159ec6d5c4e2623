/*
 * Presents an untyped result source as a ReviewReportReasonsDto flow. The source is not collected
 * until this flow is collected.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportReasonsDto

internal class ReviewReportReasonsFlow(
    private val source: Flow<GCResult<*>>
) : Flow<GCResult<ReviewReportReasonsDto>> {

    override suspend fun collect(collector: FlowCollector<GCResult<ReviewReportReasonsDto>>) {
        // A new ReviewReportReasonsCollector is made for each collection.
        source.collect(ReviewReportReasonsCollector(collector))
    }
}
