/*
 * Applies a new place detail response. The quick filter items are emitted again only when a clear
 * was requested. Report data converted from the response is then stored, and logIlpLoaded is
 * called with the localized room-selection string.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.response.convertReportData
import kr.solvavik.abouthere.foreign.model.ui.QuickFilterComposeUiData
import kr.solvavik.lib.gclog.gcLogD

internal suspend fun ForeignItemCardListViewModel.refreshRoomList(
    response: ForeignPlaceDetailResponse,
    quickFilterItems: List<QuickFilterComposeUiData>,
    isClearFilter: Boolean
){

    gcLogD("isFilterChange:" +isClearFilter)
    if (isClearFilter) {
        roomFilterFlow.emit(quickFilterItems)
    }

    reportData = convertReportData(response)

    logIlpLoaded(ResourceContext.getString(R.string.building_select_room))



}
