/*
 * Delivers auto-complete results for a keyword only while that keyword still equals the view
 * model's searchKeyword.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.lib.gclog.gcLogD

internal suspend fun SearchDetailViewModel.onAutoCompletesLoaded(
    keyword: String,
    list: List<AutoComplete>,
) {
    gcLogD(list)

    // Only deliver results that still match the current input keyword
    if (searchKeyword == keyword) {
        sendLogEvent(
            YH_SA.YH_SA_16(
                inputSearchWord = keyword,
                resultCount = list.size.toStringOrNull()
            )
        )
        // A stale response for an older keyword sends neither the analytics event nor this UI
        // event.
        sendEvent(SearchDetailContract.UiEvent.LoadedAutoComplete(list))
    }
}
