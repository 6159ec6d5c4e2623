package kr.solvavik.abouthere.common.calendar

import java.util.Calendar

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD

/**
 * The comparisons below look only at the calendar day, so the time of day never affects the
 * result. Each returns false when the argument is null.
 */
internal fun Calendar.overDate(calendar: Calendar?): Boolean {
    return this.compareToDate(calendar) { first, second ->
        first >= second
    }
}
internal fun Calendar.orLessDate(calendar: Calendar?): Boolean {
    return this.compareToDate(calendar) { first, second ->
        first <= second
    }
}
internal fun Calendar.afterDate(calendar: Calendar?): Boolean {
    return this.compareToDate(calendar) { first, second ->
        first > second
    }
}
internal infix fun Calendar.beforeDate(calendar: Calendar?): Boolean {
    return this.compareToDate(calendar) { first, second ->
        first < second
    }
}

/**
 * Both values are printed with DateUtils.YYYYMMDD and compared as Long numbers, so only the
 * year-month-day digits count. A null argument gives false. Output that does not parse as a number
 * also gives false.
 */
internal fun Calendar.compareToDate(calendar: Calendar?, predicate: (Long, Long) -> Boolean): Boolean {
    calendar ?: return false
    val fmt = DateUtils.YYYYMMDD

    val firstCalendar = fmt.print(timeInMillis).toLongOrNull() ?: return false
    val secondCalendar = fmt.print(calendar.timeInMillis).toLongOrNull() ?: return false

    gcLogD("yeogi.log", "compareToDate firstCalendar:$firstCalendar, secondCalendar:$secondCalendar")
    return predicate(firstCalendar, secondCalendar)
}

/**
 * True only when a check-in is set without a check-out.
 */
internal fun isOnlyCheckInSchedule(start: Calendar?, end: Calendar?): Boolean {
    return start != null && end == null
}

/**
 * The start is 14 days from today, moved on to the next Friday, or kept on today's weekday if that
 * is already Friday. The end is 3 days after the start.
 */
internal fun getForeignDefaultSchedule(): Schedule {
    return Schedule().apply {
        // today + 2week + 금요일
        val calendar = GCTimeManager.gcTimeCalendar.apply { add(Calendar.DATE, 14 + getMostFastestFriday()) }
        start = calendar
        end = (start.clone() as? Calendar)?.apply { add(Calendar.DATE, 3) }
    }
}
/**
 * The start is 28 days from today, moved on to the next Tuesday. The end is the day after the
 * start.
 */
internal fun getForeignHomeDefaultSchedule(): Schedule {
    return Schedule().apply {
        // today + 4week + 화요일
        val calendar = GCTimeManager.gcTimeCalendar.apply { add(Calendar.DATE, 28 + getMostFastestTuesday()) }
        start = calendar
        end = (start.clone() as? Calendar)?.apply { add(Calendar.DATE, +1) }
    }
}

/**
 * 현재 date 에서 가장 가까운 금요일 날짜 가져오기
 *
 * dayOfWeek (2=Monday, 3=Tuesday, 4=Wednesday, 5=Thursday, 6=Friday, 7=Saturday, 1=Sunday.)
 *
 * 1(일), 2(월), 3(화), 4(수), 5(목) 일경우 -> 더할 DATE 값 5, 4, 3, 2, 1
 * 6 (금) 일경우 -> 0
 * 7 (토) 경우 -> 6(금)
 *
 * @return 가장 가까운 금요일까지 최소 +x => 0 ~ 6 까지
 */
internal fun getMostFastestFriday(): Int {
    val day = GCTimeManager.gcTimeCalendar.get(Calendar.DAY_OF_WEEK)
    // Sunday (1) gives 5 and Thursday (5) gives 1. Saturday (7) gives 6, the gap to the following
    // Friday.
    return if(day <= 6) 0 + (6 - day) else 6
}

/**
 * 현재 date 에서 가장 가까운 화요일까지 더할 DATE 값 (0 ~ 6)
 */
internal fun getMostFastestTuesday(): Int {
    val day = GCTimeManager.gcTimeCalendar.get(Calendar.DAY_OF_WEEK)
    // On Wednesday (4) through Saturday (7) it counts to next week's Tuesday, 10 - day, so
    // Wednesday gives 6 and Saturday gives 3. Sunday gives 2 and Monday gives 1.
    return if(day == 3) 0 else if(day > 3) 0 + (10 - day) else 0 + (3 - day)
}

/**
 * 현 날짜의 + 1 day 추가 된 [Calendar] 반환
 */
internal fun Calendar.getNextDay(): Calendar {
    // Works on a clone, so the receiver is left unchanged.
    val calendar = clone() as Calendar
    calendar.add(Calendar.DATE, +1)
    return calendar
}

internal fun Calendar?.yyyyMMdd(): String {
    // A null calendar is written as the text "null" rather than throwing.
    this ?: return "null"
    return DateUtils.YYYYMMDD.print(this.timeInMillis)
}

@JvmName("getNextDayOf")
internal fun getNextDay(calendar: Calendar): Calendar = calendar.getNextDay()

/**
 * 다음 날 ([getNextDay] 와 같음)
 */
internal val Calendar.nextDay: Calendar
    @JvmName("nextDayOf") get() = getNextDay()
