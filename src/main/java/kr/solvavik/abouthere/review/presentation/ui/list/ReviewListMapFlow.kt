/*
 * Re-exposes a DTO paging flow as UI-model paging data. Nothing happens until collect is called.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData

/**
 * DTO → UI model mapping Flow.
 */
class ReviewListMapFlow(
    private val source: Flow<PagingData<ReviewListDto>>,
    private val viewModel: ReviewListViewModel
) : Flow<PagingData<ReviewListUiData>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ReviewListUiData>>) {
        // Each collect call collects source again, wrapping the caller's collector so every
        // emitted value is mapped.
        source.collect(ReviewListMapCollector(collector, viewModel))
    }
}
