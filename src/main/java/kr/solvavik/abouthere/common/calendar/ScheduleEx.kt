/*
 * Compares schedules by calendar day, ignoring time of day: two schedules match only when both
 * starts and both ends share year, month and day.
 */
package kr.solvavik.abouthere.common.calendar

import java.util.Calendar

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

/**
 * 시작일과 종료일의 [Calendar.YEAR] [Calendar.MONTH] [Calendar.DAY_OF_MONTH]가 같으면 true
 */
internal fun Schedule?.isSameSchedule(schedule: Schedule?): Boolean {

    return isSameDate(this?.start, schedule?.start) && isSameDate(this?.end, schedule?.end)
}

internal fun isSameDate(cal1: Calendar?, cal2: Calendar?): Boolean {
    // Either side null counts as a mismatch, so two schedules that both lack an end never match.
    if(cal1 == null || cal2 == null) return false

    try {
        if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR)) return false
        if (cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH)) return false
        if (cal1.get(Calendar.DAY_OF_MONTH) != cal2.get(Calendar.DAY_OF_MONTH)) return false
        return true
    }catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}
