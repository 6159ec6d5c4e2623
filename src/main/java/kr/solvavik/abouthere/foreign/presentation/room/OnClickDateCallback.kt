/*
 * Passes a date click's counts, kids list and schedule unchanged to requestSchedule on the view
 * model.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

internal suspend fun ForeignItemCardListViewModel.onClickDateCallback(
    countInfo: CountInfo,
    kidsInfo: List<Int>,
    schedule: Schedule
) {
    requestSchedule(countInfo,kidsInfo,schedule)
}
