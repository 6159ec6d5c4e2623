/*
 * Applies auto-complete results for a keyword: if that keyword is still current, the count is
 * recorded as a GTM screen property and the list is emitted as an immutable LoadedAutoComplete
 * event.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kotlinx.collections.immutable.toImmutableList
import kr.solvavik.abouthere.domestic.presentation.model.data.search.DomesticAutoComplete
import kr.solvavik.lib.gclog.gcLogD

//  presentation/ui/search/keyword — apply auto-complete results only while the keyword is still current.
internal suspend fun DomesticSearchAutoCompleteViewModel.applyAutoCompletes(
    list: List<DomesticAutoComplete>,
    keyword: String,
) {
    gcLogD(list)
    // Results for an outdated keyword are dropped here: they are logged but never shown or
    // counted.
    if (keywordFlow.value != keyword) return
    changeGTMScreenProperty {
        it.copy(resultCount = list.size.toString())
    }

    sendEvent(
        DomesticSearchAutoCompleteContract.UiEvent.LoadedAutoComplete(
            autoCompleteList = list.toImmutableList(),
        ),
    )
}
