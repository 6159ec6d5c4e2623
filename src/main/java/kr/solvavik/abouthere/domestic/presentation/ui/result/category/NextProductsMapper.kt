/*
 * Converts one search result DTO into a UI item through CategorySearchResultMapper, passing the
 * view model's sortPosition and gtmLogEvent as they stand at each call, so later changes affect
 * later items.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.presentation.mapper.result.CategorySearchResultMapper
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

class NextProductsMapper(
    private val viewModel: CategorySearchResultViewModel
) {
    suspend operator fun invoke(domesticSearchResultDto: DomesticSearchResultDto): CategorySearchResultUiData {
        return CategorySearchResultMapper.toPresentation(domesticSearchResultDto, viewModel.sortPosition, viewModel.gtmLogEvent)
    }
}
