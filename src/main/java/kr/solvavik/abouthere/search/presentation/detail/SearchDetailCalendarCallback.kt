/*
 * Holds a calendar callback that accepts a date value or null and does nothing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData

internal val SearchDetailCalendarCallback = { dateData: CurrentCalendarData? -> Unit }
