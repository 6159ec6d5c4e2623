/*
 * A callback that accepts nullable calendar data, null included, and ignores it.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData

private object ForeignCalendarDataAction : (CurrentCalendarData?) -> Unit { override fun invoke(data: CurrentCalendarData?) { } }
