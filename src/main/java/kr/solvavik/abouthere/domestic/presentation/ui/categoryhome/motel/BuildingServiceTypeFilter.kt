/*
 * Predicate passed as a (CalendarData) -> Boolean that keeps calendar data only when its service
 * type is BUILDING.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

internal object BuildingServiceTypeFilter : Function1<CalendarData, Boolean> {
    override fun invoke(calendarData: CalendarData): Boolean {
        return calendarData.serviceType == ServiceType.BUILDING
    }
}
