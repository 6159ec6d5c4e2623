/*
 * Holds a serializable start/end date selection whose end is kept after start in MULTI mode and
 * ignored as a range in other modes. Assignments to end go through a setter that may move start
 * instead, so setting start before end decides how an end value is treated. getCalendars expands
 * the range into one Calendar per day, and the string, parameter and range-text helpers all format
 * from start, end or that list. The getValid... methods swap in a fresh Schedule when this start
 * falls before a reference time.
 */
package kr.solvavik.abouthere.common.ui.model.internal

import android.util.Log
import kr.solvavik.abouthere.common.ui.ServerTime
import kr.solvavik.abouthere.common.calendar.beforeDate
import kr.solvavik.abouthere.common.calendar.orLessDate
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.common.ui.util.DateUtils
import kr.solvavik.abouthere.common.ui.util.DateUtils.YYYY_MM_DD_HYPHEN
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

/**
 * 기본 날짜 선택 스케줄 Model
 *
 * [SelectMode.MULTI] 에서 단일 날짜 선택(start,end) 동일한 경우 기본 end 날짜는 start 보다 1일 뒤의 날짜
 * > start: 01.01 (기본값 현재 시간)<br/>
 * > end: 01.02
 *
 * @param mode 다중/단일 날짜 선택 제한
 */
class Schedule @JvmOverloads constructor(
    initDate: Calendar? = null,
    mode: SelectMode = SelectMode.MULTI
) :
    Serializable, Cloneable {

    /** 단일 날짜 선택 기본값 [initDate] 값을 지정하지 않은 경우 현재 날짜 */
    var start: Calendar = initDate ?: ServerTime.getServerDateTime()

    /** 다중 날짜 선택의 모드에서만 동작. 두번 째 날짜 기본값 */
    var end: Calendar? = null
        get() {
            // Outside MULTI the stored value is returned as is. In MULTI, an end not after start
            // is replaced on read by a copy of start plus one day, so the stored field is never
            // mutated.
            if (SelectMode.isMultiMode(mode).not()) return field
            if (field == null || field!!.after(start)) return field
            val calendar = start.clone() as Calendar
            calendar.add(Calendar.DATE, 1)
            return calendar
        }
        set(end) {
            if (end == null) {
                field = end
                return
            }
            // An end not after start, or any non-null end outside MULTI, becomes the new start and
            // the stored end is cleared; e.g. MULTI with start on the 10th and end set to the 8th
            // leaves start on the 8th and end null.
            if (SelectMode.isMultiMode(mode) && end.after(start)) {
                field = end
            } else {
                start = end
                field = null
            }
        }

    /** 날짜 선택여부 설정 */
    var mode: SelectMode = mode

    private val currentDateTime: Calendar
        get() {
            // Now minus three hours, so at 02:00 this gives 23:00 of the previous day.
            return DateTime(Calendar.getInstance(Locale.KOREA).timeInMillis)
                .minusHours(3)
                .toCalendar(Locale.KOREA)
        }

    val betweenDay: Int
        get() {
            // A null end or any exception from the day difference yields 0.
            return try {
                end?.run { DateUtils.getBetweenCalendar(start, this) } ?: 0
            } catch (e: Exception) {
                0
            }
        }

    init {
        Log.d("Schedule", "INIT: ")
        // Runs through the end setter; start plus one day is always after start, so it is stored.
        if (SelectMode.isMultiMode(mode)) {
            val calendar = start.clone() as Calendar
            calendar.add(Calendar.DATE, 1)
            this.end  = calendar
        }
    }

    /** 초기 캘린더 정보 업데이트 */
    fun setDate(start: Calendar, end: Calendar?) {
        // Start is assigned first so the end setter compares against the new start; a null end
        // keeps the current end.
        this.start = start
        if(end != null) this.end = end
    }

    /** 초기 캘린더 종료일 정보 업데이트 */
    fun setEndDate(end: Calendar?) {
        this.end  = end
    }

    fun setDate(type: ScheduleType, calendar: Calendar) {
        when (type) {
            ScheduleType.START -> this.start = calendar
            // Goes through the end setter, so this can move start instead of setting end.
            ScheduleType.END -> this.end = calendar
        }
    }

    fun getCalendarToString(type: ScheduleType): String {
        return when (type) {
            ScheduleType.START -> YYYY_MM_DD_HYPHEN.print(start.timeInMillis)

            ScheduleType.END -> {
                // With no end, the text falls back to the day after start.
                if (end == null) {
                    val calendar = start.clone() as Calendar
                    calendar.add(Calendar.DATE, 1)
                    YYYY_MM_DD_HYPHEN.print(calendar.timeInMillis)
                } else {
                    YYYY_MM_DD_HYPHEN.print(end!!.timeInMillis)
                }
            }
        }
    }

    fun getCalendars(): List<Calendar> {
        if (mode == SelectMode.SINGLE) return listOf(start)

        val startCalendar = start.clone() as Calendar

        // Both ends are copies, so stepping the cursor never changes start or end. Each list entry
        // is its own clone for the same reason.
        val endCalendar: Calendar = end?.clone() as? Calendar ?: (startCalendar.clone() as Calendar)

        val list = mutableListOf<Calendar>()
        while (startCalendar.orLessDate(endCalendar)) {
            list += startCalendar.clone() as Calendar
            startCalendar.add(Calendar.DATE, 1)
        }

        return list.toList()
    }

    fun getCalendarsToStartEndString(formatter: DateTimeFormatter = DateUtils.YYYY_MM_DD_DOT): String {
        // Zero days gives an empty string, one day gives that date alone, and more give "first -
        // last".
        return if (getCalendars().size < 2) {
            getCalendars().firstOrNull()?.let { formatter.print(it.timeInMillis)}
        } else {
            val start = getCalendars().firstOrNull()?.let { formatter.print(it.timeInMillis) } ?: ""
            val end = getCalendars().lastOrNull()?.let { formatter.print(it.timeInMillis) } ?: ""
            start + if(end.isBlank()) "" else " - $end"
        } ?: ""
    }

    fun getCalendarsToString(separator: String = ",", formatter: DateTimeFormatter = YYYY_MM_DD_HYPHEN): String {
        return getCalendars().joinToString(separator = separator) { formatter.print(it.timeInMillis) }
    }

    fun getParameter(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // Both values use the hyphenated year-month-day format.
        map["start_date"] = getCalendarToString(ScheduleType.START)
        map["end_date"] = getCalendarToString(ScheduleType.END)
        return map
    }

    fun getValidCurrentSchedule(): Schedule {
        val schedule = Schedule(currentDateTime)
        // A start before the shifted current time is replaced by a new MULTI schedule starting
        // then.
        return if (start beforeDate schedule.start) schedule else this
    }

    fun getValidCurrentScheduleOnTime(): Schedule {
        val schedule = Schedule(ServerTime.getServerDateOnTime())
        return if (start beforeDate schedule.start) schedule else this
    }

    fun getValidServerSchedule(): Schedule {
        val schedule = Schedule()
        return if (start beforeDate schedule.start) schedule else this
    }

    fun isContainsToday(): Boolean {
        val today = Calendar.getInstance(Locale.KOREA)
        // Both comparisons are strict and use the device clock, unlike the server time used for
        // defaults.
        return start.before(today) && end != null && end!!.after(today)
    }

    override fun toString(): String {
        return "mode:$mode, start:${start.run { YYYY_MM_DD_HYPHEN.print(timeInMillis) }}, end:${end.run { this?.run { YYYY_MM_DD_HYPHEN.print(timeInMillis) } ?: "null" }}"
    }

    public override fun clone(): Schedule {
        // Object.clone copies fields shallowly, so the clone shares the same start and end
        // Calendar objects.
        return super.clone() as Schedule
    }
}
