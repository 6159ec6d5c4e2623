/*
 * Pushes a ticket search keyword to the keyword flow and the UI on every call. Only when the
 * keyboard's done action fired does it validate the keyword, store it as a recent search and open
 * ticket results.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

internal suspend fun SearchHomeViewModel.updateTicketKeyword(isSearchBarClear: Boolean, keyword: String, onDoneKeyboard:Boolean) {
    if(isSearchBarClear) logEvent(TagTrigger.YH_SA_39)
    ticketKeywordFlow.emit(keyword)
    sendEvent(SearchHomeContract.UiEvent.UpdateTicketKeyword(keyword))

    // Plain typing stops here, so nothing is saved or searched.
    if (onDoneKeyboard.not()) return

    // Keywords shorter than two characters are rejected with a dialog
    if (keyword.trim().length < 2) {
        sendEffect(SearchHomeContract.UiEffect.ShowKeywordLimitDialog)
    } else {
        // The trimmed keyword is checked, saved and searched.
        ticketRecentSearchUseCase.insert(RecentSearchModel(keyword = keyword.trim(), title = keyword.trim()))
        sendEffect(SearchHomeContract.UiEffect.OpenTicketSRP(keyword.trim()))
        logEvent(TagTrigger.YH_SA_44)
    }
}
