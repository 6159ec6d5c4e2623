/*
 * Publishes a recent-keyword list: first its size is stored as the GTM recentCount screen
 * property, then an UpdateRecentKeywords event carries an immutable copy of the list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kotlinx.collections.immutable.toImmutableList
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentSearchUiData

//  presentation/ui/search/keyword — apply recent keywords list to GTM and UI event.
internal suspend fun DomesticSearchAutoCompleteViewModel.updateRecentKeywords(
    list: List<DomesticCategoryRecentSearchUiData>,
) {
    // An empty list sets the count to "0".
    changeGTMScreenProperty {
        it.copy(recentCount = list.size.toString())
    }

    sendEvent(
        DomesticSearchAutoCompleteContract.UiEvent.UpdateRecentKeywords(
            recentKeywords = list.toImmutableList(),
        ),
    )
}
