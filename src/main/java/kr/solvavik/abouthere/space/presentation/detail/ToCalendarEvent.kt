/*
 * Maps calendar data to a new SingleEvent holding it.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

val toCalendarEvent: (CalendarData) -> SingleEvent<CalendarData> = { SingleEvent(it) }
