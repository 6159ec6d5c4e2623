/*
 * Suspends while the view model's room calendar use case stores one CalendarData tagged as space
 * rental, carrying the chosen schedule and the person count.
 */
package kr.solvavik.abouthere.space.presentation.event

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * 스페이스 대관 달력에서 선택한 일정과 인원을 저장합니다.
 * 일정은 [Schedule.validCurrentScheduleOnTime] 값으로 저장합니다.
 */
internal suspend fun SpaceCurationListViewModel.insertSpaceCalendar(
    newSchedule: Schedule?,
    personModel: FilterPersonModel
) {
    // A null schedule is saved as null rather than skipped, and person always comes from
    // personModel.count.
    roomCalendarUseCase.insertCalendar(
        CalendarData(
            serviceType = ServiceType.SPACE_RENTAL,
            page = Page.SpaceRental,
            schedule = newSchedule?.validCurrentScheduleOnTime,
            person = personModel.count,
        )
    )
}
