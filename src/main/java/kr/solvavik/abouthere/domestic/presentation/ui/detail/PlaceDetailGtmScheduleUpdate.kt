/*
 * Produces a copy of a GTM screen property filled with the view model's current schedule text,
 * dates, night count and person count. All other fields carry over unchanged.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty

internal class PlaceDetailGtmScheduleUpdate(
    private val model: PlaceDetailViewModel
): (PlaceDetailGTMScreenProperty) -> PlaceDetailGTMScreenProperty {
    /**
     * Model values are read on each call, so results follow later schedule changes.
     */
    override fun invoke(screenProperty: PlaceDetailGTMScreenProperty): PlaceDetailGTMScreenProperty {
        return screenProperty.copy(
            dateText = model.schedule.dateText(DateRangeCountFormatter),
            startDate = model.schedule.startDate(),
            endDate = model.schedule.endDate(),
            night = model.schedule.betweenDay.toString(),
            peopleCount = model.personCount.toString()
        )
    }
}
