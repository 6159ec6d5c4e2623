/*
 * Handles a search tap on the detail screen. It logs an analytics event, prepares the search with
 * the completed schedule and guest filter, and then, if a map area is selected, stores map-mode
 * category data and sends an OpenPLP effect.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse

internal suspend fun SearchDetailViewModel.onClickSearchAfterLog() {
    sendLogEvent(HL_AS.HL_AS_25())

    // This runs before the category data is built, and it uses the same completed schedule whose
    // start and end dates become check-in and check-out.
    prepareSearch(
        calendarSchedule = selectCompletedSchedule,
        filterPersonModel = filterPersonModel
    )

    // With no selected area, the function ends here: it has logged and prepared, but it stores no
    // category data and sends no effect.
    state.value.searchMapUiState.areaData
        ?.let { areaData ->
            categoryUiDataState = CategoryUiData(
                name = areaData.name.orEmpty(),
                categoryId = categoryId,
                type = CategoryResponse.CategoryMode.MAP.name,
                latitude = areaData.latitude,
                longitude = areaData.longitude,
                checkIn = selectCompletedSchedule.startDate(),
                checkOut = selectCompletedSchedule.endDate(),
                areaData = CategoryAreaData(
                    arino = areaData.arino,
                    ariname = areaData.ariname,
                    parent_arino = areaData.parent_arino,
                    parent_ariname = areaData.parent_ariname,
                    swino = areaData.swino,
                    swiname = areaData.swiname,
                    parent_swino = areaData.parent_swino,
                    parent_swiname = areaData.parent_swiname,
                ),
                isMainCategory = true,
                personCount = filterPersonModel.count,
            )
            // The effect carries categoryUiData, which is asserted non-null.
            sendUiEffect(SearchDetailContract.UiEffect.OpenPLP(categoryUiData!!))
        }
}
