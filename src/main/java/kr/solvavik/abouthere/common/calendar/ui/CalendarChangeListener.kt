/*
 * Declares the callbacks a calendar view offers for scrolling to a day, resetting, clearing the
 * selection, checking single-day availability and applying a selected range.
 */
package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar

interface CalendarChangeListener {

    fun scrollToPosition(selectedDay: Calendar?, isAnimate: Boolean)

    fun reset()

    fun clearSelected()

    fun isSingleCalendarAvailable(dayCalendar: Calendar): Boolean

    fun onSetCalendarRange(selectCalendar: Calendar?, isAnimate: Boolean = false, isInit: Boolean = false, isScrollToPosition: Boolean = false)

}
