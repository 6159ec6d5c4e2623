/*
 * Pushes a typed keyword into the view model's keywordFlow. An empty keyword first cancels
 * keywordJob and sends an empty suggestion list, and is then still emitted.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kotlinx.collections.immutable.persistentListOf

suspend fun DomesticSearchAutoCompleteViewModel.emitKeyword(keyword: String) {
    if(keyword.isEmpty()) {
        keywordJob.cancel()
        sendEvent(DomesticSearchAutoCompleteContract.UiEvent.LoadedAutoComplete(persistentListOf()))
    }
    keywordFlow.emit(keyword)
}
