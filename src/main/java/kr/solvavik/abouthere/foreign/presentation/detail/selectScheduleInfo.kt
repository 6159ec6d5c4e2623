/*
 * Passes the count info, kids list and schedule unchanged to the view model's loadSchedule, and
 * suspends until it returns.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

private suspend fun selectScheduleInfo(viewModel: ForeignPlaceDetailComposeViewModel, countInfo: CountInfo, kidsInfo: List<Int>, schedule: Schedule) {
    viewModel.loadSchedule(countInfo, kidsInfo, schedule)
}
