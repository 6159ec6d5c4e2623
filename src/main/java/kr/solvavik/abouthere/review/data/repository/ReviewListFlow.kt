package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto

/**
 * Cold flow: nothing is requested until collect is called, and each collection re-collects the
 * source with a fresh collector built from these parameters.
 */
internal class ReviewListFlow(
    private val source: Flow<GCResult<*>>,
    private val sort: String,
    private val filter: String,
    private val page: Int,
    private val size: Int
) : Flow<GCResult<List<ReviewListDto>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<ReviewListDto>>>) {
        // The source is typed GCResult<*>, so narrowing to a list of ReviewListDto happens inside
        // ReviewListMappedCollector for each emitted value.
        source.collect(ReviewListMappedCollector(collector, sort, filter, page, size))
    }
}
