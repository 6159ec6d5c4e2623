/*
 * Saves a changed date range and guest count as building-level calendar data through the view
 * model's room calendar use case. Each instance writes the one schedule and person model given at
 * construction.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * 날짜 변경 시 새 일정과 인원 수를 숙소(BUILDING) 캘린더 데이터로 저장한다.
 */
internal class OnDateCalendarInserter(
    private val viewModel: PlaceDetailViewModel,
    private val newSchedule: Schedule,
    private val personModel: FilterPersonModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loading flag is set before the suspend insert begins, so it is already on while the
        // write is pending.
        viewModel.isLoading = true
        // The record pairs ServiceType.BUILDING with Page.Building. Only personModel.count is
        // stored, not the whole person model.
        viewModel.roomCalendarUseCase.insertCalendar(
            CalendarData(
                ServiceType.BUILDING,
                Page.Building,
                newSchedule,
                personModel.count
            )
        )
    }
}
