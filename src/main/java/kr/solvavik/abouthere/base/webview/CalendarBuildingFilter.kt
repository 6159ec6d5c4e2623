/*
 * A function-typed predicate that passes calendar data only when its service type equals BUILDING,
 * so it can be handed straight to a filter call.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.core.base.model.ServiceType

/**
 * 서비스 타입이 BUILDING 인 캘린더만 통과
 */
internal object CalendarBuildingFilter : (CalendarData) -> Boolean {
    override fun invoke(calendarData: CalendarData) = calendarData.serviceType == ServiceType.BUILDING
}
