/*
 * Sold-out popup action for changing dates: it logs the change click, then opens the building
 * calendar for this place with room info open and the building page type.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity

internal class PlaceDetailSoldOutChangeAction(
    private val fragment: PlaceDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.analyticsManager.onClick(BuildingDetailEvent.ClickPopUpChange)
        // If the response, item, meta or id is missing, it stops after logging and opens nothing.
        val id = fragment.viewModel.placeDetailResponse?.item?.meta?.id?.toInt() ?: return
        val context = fragment.requireContext()

        fragment.startActivity(
            BuildingCalendarActivity.startActivityIntent(
                context,
                placeId = id,
                isOpenRoomInfo = true,
                pageType =  Page.Building
            )
        )
    }
}
