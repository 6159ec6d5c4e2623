/*
 * Posts a ShowEmptyView event with the empty flag and the optional ListEmpty data, after
 * SearchResultMapper converts the data to UI data.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.mapper.SearchResultMapper

internal class EmptyViewHandler(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    operator fun invoke(empty: Boolean, data: SearchSellerCardDto.ListEmpty?) {
        viewModel.postEvent(
            SearchBuildingListComposeContract.UiEvent.ShowEmptyView(
                empty,
                data?.let { with(SearchResultMapper) { it.toUiData() } }
            )
        )
    }
}
