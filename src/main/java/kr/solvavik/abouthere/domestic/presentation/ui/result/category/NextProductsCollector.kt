/*
 * Forwards every PagingData emitted by a collected flow unchanged into the view model's
 * searchResults, so collecting any paging flow with this republishes it there.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

class NextProductsCollector(
    private val viewModel: CategorySearchResultViewModel
) : FlowCollector<PagingData<CategorySearchResultUiData>>{
    override suspend fun emit(value: PagingData<CategorySearchResultUiData>) {
        viewModel.searchResults.emit(value)
    }
}
