/*
 * Reacts to a calendar date and headcount pick by launching a coroutine in the view model's scope,
 * which shows a schedule-change toast when a schedule exists and then saves the pick as
 * space-rental calendar data.
 */
package kr.solvavik.abouthere.space.presentation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * 캘린더에서 날짜/인원이 선택되면 호출되어, 새 일정이 있으면 일정 변경 토스트를 띄우고
 * 선택한 일정을 캘린더 저장소에 저장한다.
 */
internal class ScheduleSelectionHandler(
    private val viewModel: SpaceDetailViewModel,
) : (Schedule?, FilterPersonModel) -> Unit {
    override fun invoke(schedule: Schedule?, filterPersonModel: FilterPersonModel) {
        // Because the work is launched, invoke returns at once and the insert runs after the toast
        // call.
        viewModel.viewModelScope.launch {
            if (schedule != null) {
                viewModel.toastManager.show(CommonUiR.string.building_change_schedule)
            }
            // A null schedule is still saved, with null in place of its time value.
            viewModel.roomCalendarUseCase.insertCalendar(
                CalendarData(
                    ServiceType.SPACE_RENTAL,
                    Page.SpaceRental,
                    schedule?.validCurrentScheduleOnTime,
                    0,
                )
            )
        }
    }
}
