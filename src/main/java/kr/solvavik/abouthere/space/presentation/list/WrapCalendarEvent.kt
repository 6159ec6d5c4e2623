/*
 * Wraps each calendar entry in a new SingleEvent. It does not change the data, so each call yields
 * a separate one-shot event.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

internal object WrapCalendarEvent : (CalendarData) -> SingleEvent<CalendarData> {
	override fun invoke(calendarData: CalendarData): SingleEvent<CalendarData> {
		return SingleEvent(calendarData)
	}
}
