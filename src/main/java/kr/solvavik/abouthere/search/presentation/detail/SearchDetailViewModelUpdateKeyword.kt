/*
 * Sends every typed keyword to keywordFlow. An empty keyword first cancels searchJob and clears
 * the auto-complete list.
 */
package kr.solvavik.abouthere.search.presentation.detail

private suspend fun SearchDetailViewModel.updateKeyword(
    keyword: String,
) {
    if (keyword.isEmpty()) {
        searchJob.cancel()
        sendUiEvent(
            SearchDetailContract.UiEvent.LoadedAutoComplete(
                to = emptyList(),
            )
        )
    }

    keywordFlow.emit(keyword)
}
