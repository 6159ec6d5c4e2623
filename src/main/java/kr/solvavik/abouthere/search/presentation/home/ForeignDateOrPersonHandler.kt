/*
 * Opens the foreign calendar screen for a recent foreign search on the given tab, and logs a tag
 * only for the Date or Person tab. A null search, or a null or blank destination, stops before
 * either step.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab

internal suspend fun SearchHomeViewModel.handleForeignDateOrPerson(
    search: ForeignRecentSearch?,
    tab: OptionTab,
) {
    search ?: return

    search.destination?.takeIf { it.isNotBlank() } ?: return

    sendEffect(SearchHomeContract.UiEffect.OpenForeignCalendarActivity(search, tab))

    when (tab) {
        OptionTab.Date -> logEvent(TagTrigger.YH_SA_27)
        OptionTab.Person -> logEvent(TagTrigger.YH_SA_28)
        else -> Unit
    }
}
