/*
 * Function value that wraps one CalendarData in a SingleEvent, for use in mapping calls.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

internal val calendarDataToSingleEvent: (CalendarData) -> SingleEvent<CalendarData> =
    { it -> SingleEvent(it) }
