/*
 * Expands the calendar through an optional setter. If the current calendar data has a start date,
 * it then scrolls the calendar state to that date.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import kr.solvavik.abouthere.common.calendar.ui.GCCalendarState

private class ExpandCalendarAndScroll(
    private val updateCalendarExpend: ((Boolean) -> Unit)?,
    private val uiState: DomesticSearchCalendarContract.UiState.SearchCalendarUiState,
    private val calendarState: GCCalendarState
) : (() -> Unit) {
    override fun invoke() {
        updateCalendarExpend?.invoke(true)

        // With no current data or no start date, nothing scrolls, but the expand call above still
        // runs.
        uiState.currentCalendarData?.let {
            it.start?.let { date ->
                calendarState.scrollToPosition(date, true)
            }
        }
    }
}
