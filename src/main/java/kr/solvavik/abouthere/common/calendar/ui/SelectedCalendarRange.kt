/*
 * A date range with a required start and an end that may be null.
 */
package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar

data class SelectedCalendarRange(
    val start: Calendar,
    val end: Calendar?
)
