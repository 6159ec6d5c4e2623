/*
 * Pairs an optional date to select with flags describing how that selection is applied.
 */
package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar

data class SelectCalendarDate(
    val selectCalendar: Calendar? = null,
    val isAnimate: Boolean = false,
    val isInit: Boolean = false,
    val isScrollToPosition: Boolean = false
)
