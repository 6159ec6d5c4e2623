package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty

private class PlaceDetailGtmScheduleUpdate(
    private val model: PlaceDetailViewModel
): (PlaceDetailGTMScreenProperty) -> PlaceDetailGTMScreenProperty {
    /**
     * Returns a copy with only the schedule and guest-count fields refreshed from the view model.
     */
    override fun invoke(it: PlaceDetailGTMScreenProperty): PlaceDetailGTMScreenProperty {
        return it.copy(
            dateSearchTerm = model.schedule.dateText(DateRangeCountFormatter),
            checkInDate = model.schedule.startDate(),
            checkOutDate = model.schedule.endDate(),
            selectedDay = model.schedule.betweenDay.toString(),
            selectedPeople = model.personCount.toString()
        )
    }
}
