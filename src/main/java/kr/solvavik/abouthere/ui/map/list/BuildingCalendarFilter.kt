/*
 * Keeps only calendar entries whose service type is BUILDING, usable as a predicate function.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

internal object BuildingCalendarFilter : Function1<CalendarData, Boolean> {
    override fun invoke(calendarData: CalendarData): Boolean {
        return calendarData.serviceType == ServiceType.BUILDING
    }
}
