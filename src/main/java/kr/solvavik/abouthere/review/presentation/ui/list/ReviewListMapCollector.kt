/*
 * Sits between a DTO paging flow and a UI-model collector. It maps each emitted PagingData to UI
 * models and forwards it downstream.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData

/**
 * 내부 콜렉터 - DTO → UI model 매핑 + 외부 콜렉터로 emit.
 */
internal class ReviewListMapCollector(
    private val collector: FlowCollector<PagingData<ReviewListUiData>>,
    private val viewModel: ReviewListViewModel
) : FlowCollector<PagingData<ReviewListDto>> {

    override suspend fun emit(value: PagingData<ReviewListDto>) {
        // A new mapper is built for each emitted PagingData and passed to the paging map
        // transform, then the result goes to the wrapped collector.
        collector.emit(value.map(ReviewListDtoToUiData(viewModel)))
    }
}
