/*
 * Records the space-rental calendar choice through the fragment's roomCalendarUseCase, building
 * CalendarData from the schedule's validCurrentScheduleOnTime and the person count; being suspend,
 * it must run inside a coroutine.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

internal suspend fun SpaceListFragment.insertCalendarPerson(newSchedule: Schedule?, person: FilterPersonModel) {
    roomCalendarUseCase.insertCalendar(
        CalendarData(
            serviceType = ServiceType.SPACE_RENTAL,
            page = Page.SpaceRental,
            schedule = newSchedule?.validCurrentScheduleOnTime,
            person = person.count
        )
    )
}
