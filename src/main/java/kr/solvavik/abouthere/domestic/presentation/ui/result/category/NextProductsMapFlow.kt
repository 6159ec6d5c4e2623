/*
 * Wraps a DTO paging flow as a UI paging flow; nothing runs until collected, and each collect call
 * starts collecting the source flow again through NextProductsMapCollector into the caller's
 * collector.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

class NextProductsMapFlow(
    private val flow: Flow<PagingData<DomesticSearchResultDto>>,
    private val viewModel: CategorySearchResultViewModel

) :  Flow<PagingData<CategorySearchResultUiData>>{

    override suspend fun collect(collector: FlowCollector<PagingData<CategorySearchResultUiData>>) {
        flow.collect(NextProductsMapCollector(collector, viewModel))
    }
}
