/*
 * Sends ticket auto-complete results to the UI only while the keyword still equals
 * ticketKeywordFlow's current value. Results for any other keyword are ignored. For matching
 * results it also stores the result count and logs an analytics tag.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.search.model.internal.AutoComplete

internal suspend fun SearchHomeViewModel.onTicketAutoCompletes(data: List<AutoComplete>, keyword: String) {
    if (ticketKeywordFlow.value == keyword) {
        sendEvent(SearchHomeContract.UiEvent.LoadedTicketAutoComplete(data))

        savedCount = data.size
        logEvent(TagTrigger.YH_SA_38)
    }
}
