/*
 * Exposes a flow of write-response results as a flow of domain write results by wrapping each
 * downstream collector in PostReviewWriteMapCollector.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto

class PostReviewWriteMapFlow(
    private val flow: Flow<GCResult<ReviewWriteResponseData?>>,
) : Flow<GCResult<ReviewWriteDto?>> {

    /**
     * Each collect call starts a new collection of the upstream; exceptions are not caught here.
     */
    override suspend fun collect(collector: FlowCollector<GCResult<ReviewWriteDto?>>) {
        flow.collect(PostReviewWriteMapCollector(collector))
    }
}
