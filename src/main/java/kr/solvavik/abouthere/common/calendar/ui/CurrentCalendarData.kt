/*
 * Holds the selected start and end days, with a flag for whether they were set during
 * initialization.
 */
package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar

data class CurrentCalendarData(
    val start : Calendar?,
    val end : Calendar?,
    val isInit : Boolean = false
)
