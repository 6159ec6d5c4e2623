/*
 * The load result for the calendar UI data, which is a loading flag, an error, or the loaded data.
 */
package kr.solvavik.abouthere.common.calendar.ui

sealed class GCCalendarData {
    class Loading(val value : Boolean) : GCCalendarData()
    data object Error : GCCalendarData()
    class Success(val data : GCCalendarUiData) : GCCalendarData()
}
