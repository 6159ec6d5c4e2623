package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

/**
 * 숙소 서비스 타입 필터.
 */
internal val CategorySearchBuildingCalendarFilter: (CalendarData) -> Boolean = {
    it.serviceType == ServiceType.BUILDING
}
