/*
 * Replaces the view model's recent-search state with the given list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData

internal class RecentSearchAction(
    private val viewModel: MotelCategoryHomeViewModel
) {
    suspend operator fun invoke(list: ImmutableList<DomesticCategoryRecentUiData>) {
        // Old entries are cleared first, so the new list is not appended to them.
        if(viewModel.recentSearchState.isNotEmpty()){
            viewModel.recentSearchState.clear()
        }
        viewModel.recentSearchState.addAll(list)
    }
}
