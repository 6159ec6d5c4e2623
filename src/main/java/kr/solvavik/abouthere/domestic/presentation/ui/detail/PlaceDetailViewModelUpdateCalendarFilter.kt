/*
 * Calendar filter predicate that accepts calendar data only when its service type is BUILDING and
 * rejects every other service type.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

internal object PlaceDetailViewModelUpdateCalendarFilter : (CalendarData) -> Boolean {
    override fun invoke(calendarData: CalendarData): Boolean {
        return calendarData.serviceType == ServiceType.BUILDING
    }
}
