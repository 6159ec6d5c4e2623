/*
 * Opens the foreign building screen for a recent foreign search, then logs one tag. A null search,
 * or a null or blank destination, stops before both steps.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

internal suspend fun SearchHomeViewModel.handleForeignSearch(search: ForeignRecentSearch?) {
    search ?: return

    search.destination?.takeIf { it.isNotBlank() } ?: return

    sendEffect(SearchHomeContract.UiEffect.OpenForeignBuildingActivity(search))

    logEvent(TagTrigger.YH_SA_29)
}
