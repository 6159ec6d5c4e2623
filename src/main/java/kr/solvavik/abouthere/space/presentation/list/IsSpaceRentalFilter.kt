/*
 * Predicate that accepts a calendar entry only when its service type is SPACE_RENTAL; every other
 * service type yields false.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

internal object IsSpaceRentalFilter : (CalendarData) -> Boolean {
	override fun invoke(calendarData: CalendarData) =
		calendarData.serviceType == ServiceType.SPACE_RENTAL
}
