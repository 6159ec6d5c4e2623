/*
 * Function object that wraps a CalendarData in a new SingleEvent, usable directly as a map step
 * over calendar values.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

internal object CalendarDataSingleEventMapper : (CalendarData) -> SingleEvent<CalendarData> {

    override fun invoke(calendarData: CalendarData): SingleEvent<CalendarData> {
        return SingleEvent(calendarData)
    }
}
