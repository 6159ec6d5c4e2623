/*
 * Predicate that is true only when the calendar data's service type is SPACE_RENTAL.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

val isSpaceRental: (CalendarData) -> Boolean = {
    it.serviceType == ServiceType.SPACE_RENTAL
}
