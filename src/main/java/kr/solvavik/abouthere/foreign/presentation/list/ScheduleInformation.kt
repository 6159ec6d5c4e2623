/*
 * Builds a one-line stay summary: the schedule's full date text, the night count, the adult count,
 * and the child count only when it is above zero.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.lib.gclog.gcLogD

private suspend fun scheduleInformation(schedule: Schedule, info: CountInfo): String {
    gcLogD("schedule = $schedule, person = $info")
    // Example: betweenDay 3, two adults, one child gives "<date text> 3박·성인2명 아동1명"; with no
    // children the last part is dropped.
    return with(ForeignScheduleInfoUseCase.convertDateFullText(schedule)) {
        "$this ${schedule.betweenDay}박·" +
            "성인${info.adultCount}명" +
            (if(info.childCount > 0) " 아동${info.childCount}명" else "")
    }
}
