/*
 * Terminal collector that pushes the final UI paging data into the view model's mutable paging
 * flow.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData

/**
 * 최종 페이징 데이터를 뷰모델의 flow 로 전달한다.
 */
internal class ReviewListPagingCollector(
    private val viewModel: ReviewListViewModel
) : FlowCollector<PagingData<ReviewListUiData>> {

    /**
     * Values are forwarded unchanged, with no mapping or filtering.
     */
    override suspend fun emit(value: PagingData<ReviewListUiData>) {
        viewModel.mutablePagingDataFlow.emit(value)
    }
}
