/*
 * Sealed result of a calendar load: UI data, a loading flag, or failure.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

sealed class CalendarData {
    class Success(val data: CalendarUiData): CalendarData()

    class Loading(val value: Boolean): CalendarData()

    data object Error: CalendarData()
}
