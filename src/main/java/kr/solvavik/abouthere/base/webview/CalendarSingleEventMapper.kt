/*
 * A function-typed mapper that wraps each calendar data item in a new SingleEvent, so it can be
 * passed to a map call.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

/**
 * SingleEvent 로 전환
 */
internal object CalendarSingleEventMapper : (CalendarData) -> SingleEvent<CalendarData> {
    override fun invoke(calendarData: CalendarData) = SingleEvent(calendarData)
}
