/*
 * Holds the settings for one calendar screen: the server's today, the first shown day, how many
 * days to show, per-day server entries, holidays and the selection mode. endDate is derived from
 * startDate and maxDay and is recomputed only when maxDays is assigned, so maxDays, not maxDay,
 * must be set to keep endDate in step. Assigning SINGLE through mode drops range to null.
 * availRange walks serverData to count how many consecutive days can be picked from a given first
 * day.
 */
package kr.solvavik.abouthere.common.ui.calendar

import java.util.Calendar
import java.util.Locale

import kr.solvavik.abouthere.core.base.extension.clearTime
import kr.solvavik.abouthere.common.calendar.yyyyMMdd
import kr.solvavik.abouthere.common.ui.model.internal.CalendarDate
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode

data class CalendarUiData(
    val serverDate: Calendar,                           //서버 기준 오늘 날짜
    val startDate: Calendar,                            //시작 날짜
    var maxDay: Int = MAX_DAY,                       //총 표시 개수
    val cancelable: Boolean = false,
    val serverData: Map<String, CalendarDate>? = null,
    val forceSchedule: Schedule? = null,

    val holidays: Map<String, Holiday>? = null,
    var _mode: SelectMode = SelectMode.MULTI,
    var calendarType: CalendarType = CalendarType.Default(),
    var isShowCancelLine: Boolean = true,
    var range: Int? = 7,
) {

    /**
     * Built from position maxDays, so with the default 90 this is startDate plus 89 days, the last
     * shown day inclusive.
     */
    var endDate: Calendar = calendarAt(maxDays)

    //maxDay 변경 시 endDate 갱신
    var maxDays: Int
        get() = maxDay
        set(value) {
            maxDay = value
            endDate = calendarAt(value)
        }

    var mode: SelectMode
        get() = _mode
        set(value) {
            _mode = value

            // Only assignments through mode clear range; a SINGLE passed as _mode at construction
            // keeps range as given, and switching back to MULTI does not restore it.
            if (mode == SelectMode.SINGLE) range = null
        }

    companion object {
        const val MAX_DAY = 90
        const val SPACE_MAX_DAY = 93
        const val MAX_DAYS = 7
    }

    /**
     * Position is 1-based: position 1 is startDate itself, and the clone leaves startDate
     * unchanged.
     */
    fun calendarAt(position: Int): Calendar = (startDate.clone() as Calendar).also {
        it.add(Calendar.DATE, position - 1)
    }


    /**
     * firstDay부터 serverData에 연속으로 존재하는 날짜 수 (최대 MAX_DAYS)
     * firstDay 또는 serverData가 없으면 range 반환
     * firstDay가 serverData에 없으면 0
     * */
    fun availRange(firstDay: Calendar? = null): Int? {
        val calendar = firstDay ?: return range
        val serverData = serverData ?: return range

        // Copying into a fresh instance keeps the time clearing and the day steps below off the
        // caller's firstDay.
        val cloneCal = Calendar.getInstance()
        cloneCal.time = calendar.time
        val cal = cloneCal.clearTime()
        val datesPrepare = serverData.values.map { it.date?.toCalendar(Locale.KOREA)?.clearTime() }.filterNotNull()
        val dates = datesPrepare.filter { cal <= it }

        val lastStart = dates.sorted().firstOrNull() ?: return 0
        // The earliest entry on or after firstDay must be firstDay itself, otherwise nothing can
        // be picked and the result is 0.
        if (lastStart.compareTo(cal) != 0) return 0

        var consecutiveDays = 0
        // Example: entries on days 1, 2, 3 and 5 with firstDay on day 1 give 3; ten straight days
        // stop at MAX_DAYS, 7. A duplicate entry for a day ends the count, because cal has already
        // moved on to the next day.
        for (date in dates.sorted()) {
            if (date.compareTo(cal) == 0) {
                if (consecutiveDays + 1 > MAX_DAYS) break
                consecutiveDays += 1
                cal.add(Calendar.DATE, 1)
            } else {
                break
            }
        }
        return consecutiveDays

    }

    override fun toString(): String {
        return "CalendarUiData(serverDate=${serverDate.yyyyMMdd()}, startDate=${startDate.yyyyMMdd()}, " +
                "endDate=${endDate.yyyyMMdd()}, _maxDays=$maxDay, cancelable=$cancelable, serverData=$serverData, " +
                "forceSchedule=$forceSchedule, holidays=$holidays, _mode=$_mode, calendarType=$calendarType, " +
                "isShowCancelLine=$isShowCancelLine, range=$range, maxDays=$maxDays, mode=$mode)"
    }
}
