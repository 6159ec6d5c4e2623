/*
 * A callback for a nullable CurrentCalendarData that ignores any value, null included, and returns
 * Unit.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData

internal object SearchDetailCalendarCalendarDataNoOp : (CurrentCalendarData?) -> Unit {
	override fun invoke(calendarData: CurrentCalendarData?) = Unit
}
