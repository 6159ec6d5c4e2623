/*
 * Wraps each calendar entry in a new SingleEvent, one per call, for use as a mapping function.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

internal object CalendarSingleEventMapper : Function1<CalendarData, SingleEvent<CalendarData>> {
    override fun invoke(calendarData: CalendarData): SingleEvent<CalendarData> {
        return SingleEvent(calendarData)
    }
}
