/*
 * Collector that turns each emitted value into UI paging data and passes it to the wrapped
 * collector, which NextProductsMapFlow supplies for every collection.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

class NextProductsMapCollector<T>(
    private val collector: FlowCollector<PagingData<CategorySearchResultUiData>>,
    private val viewModel: CategorySearchResultViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A fresh mapper per emission reads sortPosition and gtmLogEvent from the view model when
        // each item is mapped, not when the collector was made.
        val mapper = NextProductsMapper(viewModel)
        // The value must be a PagingData of DomesticSearchResultDto despite the generic T; map
        // converts items as Paging loads them.
        val pagingData = (value as PagingData<DomesticSearchResultDto>).map(mapper::invoke)
        collector.emit(pagingData)
    }
}
