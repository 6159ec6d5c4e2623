package kr.solvavik.abouthere.space.presentation.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.utils.DateUtils

/**
 * 날짜 선택 문구. 미선택이면 "날짜".
 * 일정이 있으면 [DateUtils]로 짧은 날짜 라벨을 만듭니다.
 */
internal class ScheduleLabelFlow(
    private val newSchedule: Flow<Schedule?>
) : Flow<String> by combine(listOf(newSchedule), { schedules ->
    val schedule = schedules[0]
    /**
     * The combine over one flow gives a one-element array, so index 0 is the only schedule.
     */
    if (schedule == null) {
        "날짜"
    } else {
        // Only the start date is shown; the end of the schedule is ignored.
        DateUtils.M_D_E.print(schedule.start.timeInMillis)
    }
})
