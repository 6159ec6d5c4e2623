/*
 * Predicate that keeps only CalendarData entries whose serviceType is ServiceType.BUILDING.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

internal val buildingCalendarFilter = { it: CalendarData -> it.serviceType == ServiceType.BUILDING }
