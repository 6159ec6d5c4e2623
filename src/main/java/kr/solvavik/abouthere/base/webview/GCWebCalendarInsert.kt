/*
 * Saves one schedule to the calendar store through the fragment's roomCalendarUseCase. The entry
 * is tagged as a building service from the web view page and carries the person count from the
 * filter model. insert suspends, so it must run inside a coroutine.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

internal class GCWebCalendarInsert(
    private val fragment: GCWebFragment
    , private val newSchedule: Schedule
    , private val personModel: FilterPersonModel
) {

    suspend fun insert() {
        fragment.apply {
            roomCalendarUseCase.insertCalendar(
                CalendarData(
                    serviceType = ServiceType.BUILDING
                    , page = Page.WebView
                    , schedule = newSchedule
                    , person = personModel.count
                )
            )
        }
    }

}
