/*
 * Wraps each CalendarData in a new SingleEvent, as a stateless function object usable wherever a
 * CalendarData-to-SingleEvent mapper is expected.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

internal object CalendarDataToSingleEvent : (CalendarData) -> SingleEvent<CalendarData> {

    override fun invoke(calendarData: CalendarData): SingleEvent<CalendarData> {
        return SingleEvent(calendarData)
    }

}
