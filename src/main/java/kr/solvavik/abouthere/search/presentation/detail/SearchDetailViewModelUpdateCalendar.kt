/*
 * Reacts when the calendar is expanded or collapsed. On collapse, it commits the working selection
 * to calendarSchedule. Outside single mode, it first fills a missing end with the day after the
 * start and tells the UI to show that end. The new expand state is reported on every call.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.nextDay
import kr.solvavik.abouthere.common.calendar.ui.SelectCalendarDate

private suspend fun SearchDetailViewModel.updateCalendar(
    isExpend: Boolean
) {
    // 범위 선택안했으면 Next Day
    if(!isExpend) {
        // For example, if only a start is picked and the mode is not SINGLE, the end becomes
        // start.nextDay. The range event then sends a null start, so only the end is set.
        if(selectSchedule.end == null && selectMode != SelectMode.SINGLE) {
            selectSchedule.end = selectSchedule.start.nextDay

            // The schedule is committed only after the end is filled, so calendarSchedule receives
            // the completed range.
            calendarSchedule = selectSchedule.clone()

            sendUiEvent(
                SearchDetailContract.UiEvent.UpdateGCCalendarStateChange(
                    stateChange = SearchDetailContract.UiState.SearchCalendarUiState.DoSetCalendarRange(
                        startDate = null,
                        endDate = SelectCalendarDate(
                            selectSchedule.end,
                            false,
                            true,
                        ),
                    )
                )
            )
        } else {
            // A complete range, or a single-mode selection, is committed as it stands.
            calendarSchedule = selectSchedule.clone()
        }
    }

    // This is also sent when expanding, where no schedule is committed.
    sendUiEvent(SearchDetailContract.UiEvent.UpdateCalendarExpand(isExpend))
}
