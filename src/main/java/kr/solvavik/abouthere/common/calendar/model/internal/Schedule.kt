/*
 * Holds a date selection made of a start calendar and an optional end, with behaviour set by a
 * SelectMode. The end accessors keep a multi-mode range ordered: setting an end that does not lie
 * after start moves start there instead and clears end. getCalendars expands the range into one
 * calendar per day, and the string helpers format start, end or that list with DateUtils
 * formatters. The valid* properties build a fresh Schedule from server time and keep whichever of
 * the two that beforeDate favours.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import kr.solvavik.abouthere.common.calendar.beforeDate
import kr.solvavik.abouthere.common.calendar.compareToDate
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.orLessDate
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

@Keep
class Schedule @JvmOverloads constructor(
    initDate: Calendar? = null,
    mode: SelectMode = SelectMode.MULTI
) : Serializable, Cloneable {

    var mode = mode
    /**
     * Falls back to server time when no initial date is given. This and mode must be declared
     * before end, because the end setter reads both.
     */
    var start: Calendar = initDate ?: GCTimeManager.getServerDateTime()
    var end: Calendar? = null
        // In multi mode an end that is not after start reads as the day after start
        get() {
            return if (SelectMode.isMultiMode(mode)){
                if (field != null && !field!!.after(start)){
                    (start.clone() as Calendar).also {
                        it.add(Calendar.DATE, 1)
                    }
                }else{
                    field
                }
            }else{
                field
            }
        }

        set(value) {

            // A null value clears end. In multi mode, a value after start is stored. Otherwise,
            // including every value in SINGLE mode, the value becomes the new start and end is
            // cleared. Example: with start on the 10th in MULTI, setting end to the 8th leaves
            // start on the 8th and end null.
            field = when {
                value == null -> {
                    null
                }
                (SelectMode.isMultiMode(mode) && value.after(start)) -> {
                    value
                }
                else -> {
                    start = value
                    null
                }
            }
        }

    init {
        gcLogD("Schedule", "INIT: ")
        // Multi modes start as a one-night range: end is start plus one day. This assignment goes
        // through the setter, which keeps the value because it lies after start.
        if (SelectMode.isMultiMode(this.mode)) {
            end = (start.clone() as Calendar).also {
                it.add(Calendar.DATE, 1)
            }
        }
    }

    private val currentDateTime: Calendar
        private get() {
            // Server time shifted back three hours, as a Calendar with Korean locale.
            // validCurrentSchedule compares against this value.
            val dateTime = DateTime(GCTimeManager.getGCTimeMillis()).minusHours(3)
            return dateTime.toCalendar(Locale.KOREA)
        }

    private val currentDateTimeSmall: Calendar
        private get() {
            val dateTime = DateTime(GCTimeManager.getGCTimeMillis()).minusHours(1).minusMinutes(30)
            return dateTime.toCalendar(Locale.KOREA)
        }


    /**
     * end is forced non-null here, so callers must not reach this after end has been cleared. The
     * lambda receives the formatted start, the formatted end and betweenDay.
     */
    fun dateText(block : (String, String, Int)->String): String {
        return  block(
            DateUtils.M_D_E.print(start.timeInMillis),
            DateUtils.M_D_E.print(end!!.timeInMillis),
            betweenDay,
        )
    }

    fun endDate(): String{
        return (if (end != null) DateUtils.YYYY_MM_DD_HYPHEN.print(end!!.timeInMillis) else null)?:""
    }

    /**
     * Yields 0 both when end is null and when DateUtils throws, so callers cannot tell those cases
     * apart.
     */
    val betweenDay: Int get() {
        return try {
            if (end != null) DateUtils.getBetweenCalendar(start, end!!) else 0
        } catch (e: Exception) {
            0
        }
    }

    fun getCalendarToString(type: ScheduleType): String{
        return when(type){
            ScheduleType.START -> DateUtils.YYYY_MM_DD_HYPHEN.print(start.timeInMillis)
            // Unlike endDate(), a missing end prints as start plus one day instead of an empty
            // string.
            ScheduleType.END -> {
                if(end != null )DateUtils.YYYY_MM_DD_HYPHEN.print(end!!.timeInMillis)
                else {
                    val calendar = (start.clone() as Calendar).also {
                        it.add(Calendar.DATE, 1)
                    }
                    DateUtils.YYYY_MM_DD_HYPHEN.print(calendar.timeInMillis)
                }
            }
        }
    }

    fun getCalendars(): List<Calendar> {
        return when (mode) {
            SelectMode.SINGLE -> {
                listOf(start)
            }
            else -> {
                // The loop works on clones so the schedule's own start and end are not advanced. A
                // null end makes the range the start day alone.
                val start = (start.clone() as Calendar)
                val end = end?.clone() as? Calendar ?: start.clone() as Calendar

                val list = mutableListOf<Calendar>()
                // Adds a copy of each day and steps one day at a time for as long as
                // orLessDate(end) holds.
                while (start.orLessDate(end)) {
                    val calendar = (start.clone() as Calendar)
                    list.add(calendar)
                    start.add(Calendar.DATE, 1)
                }
                list.toList()
            }
        }
    }

    fun getCalendarsToStartEndString(formatter: DateTimeFormatter = DateUtils.YYYY_MM_DD_DOT): String {
        val calendars = getCalendars()

        // With zero or one day, this gives the single formatted date, or "" when the list is
        // empty. With more days it joins the first and last as "first - last".
        return if (calendars.size < 2){
            calendars.firstOrNull()?.let {
                formatter.print(it.timeInMillis)
            }
        }else{
            val fist: String = calendars.firstOrNull()?.let {
                formatter.print(it.timeInMillis)
            }?: ""

            val last: String = calendars.lastOrNull()?.let {
                formatter.print(it.timeInMillis)
            }?: ""

            fist + last.takeIf { it.isNotBlank() }?.let {
                " - $it"
            }.orEmpty()
        }.orEmpty()

    }

    fun getCalendarsToString(
        separator: String = ",",
        formatter: DateTimeFormatter = DateUtils.YYYY_MM_DD_HYPHEN
    ): String {
        return getCalendars().joinToString(separator = separator) {
            formatter.print(it.timeInMillis)
        }
    }

    fun setDate(type: ScheduleType, calendar: Calendar){
        when(type) {
            ScheduleType.START ->{
                start = calendar
            }
            ScheduleType.END ->{
                end = calendar
            }
        }
    }

    /**
     * start is assigned first, so the end setter compares against the new start. A null end leaves
     * the current end untouched rather than clearing it.
     */
    fun setDate(start: Calendar, end: Calendar?){
        this.start = start
        end?.also { this.end = end }
    }

    fun setEndDate(end: Calendar?){
        this.end = end
    }

    fun startDate(): String{
        return DateUtils.YYYY_MM_DD_HYPHEN.print(start.timeInMillis)
    }

    /**
     * Builds a schedule from the shifted current time and returns it when this start is beforeDate
     * its start. Otherwise it returns this instance.
     */
    val validCurrentSchedule: Schedule get() {
        return Schedule(currentDateTime).run {
            if (this@Schedule.start.beforeDate(start)) this else this@Schedule
        }
    }

    val validCurrentScheduleOnTime: Schedule get() {
        return Schedule(GCTimeManager.getServerDateOnTime()).run {
            if (this@Schedule.start.beforeDate(start)) this else this@Schedule
        }
    }

    val validServerSchedule: Schedule get() {
        return Schedule().run {
            if (this@Schedule.start.beforeDate(start)) this else this@Schedule
        }
    }

    /**
     * True only when start matches today and end matches tomorrow, each compared with
     * compareToDate using equality. A null end gives false.
     */
    fun isDefaultSchedule(): Boolean{
        val today = GCTimeManager.getGCTimeCalendar()
        val tomorrow = today.getNextDay()

        return  start.compareToDate(today){ l, l2 -> l == l2 } &&
                end?.compareToDate(tomorrow){ l, l2 -> l == l2 } == true
    }

    /**
     * Ignores this instance and compares the year, month and day of both starts and both ends. It
     * returns false when either end is null.
     */
    fun isSameSchedule(schedule1: Schedule, schedule2: Schedule): Boolean {

        return try {
            (schedule1.end != null && schedule2.end != null
                    && schedule1.start[Calendar.YEAR] == schedule2.start[Calendar.YEAR]
                    && schedule1.end!![Calendar.YEAR] == schedule2.end!![Calendar.YEAR]
                    && schedule1.start[Calendar.MONTH] == schedule2.start[Calendar.MONTH]
                    && schedule1.end!![Calendar.MONTH] == schedule2.end!![Calendar.MONTH]
                    && schedule1.start[Calendar.DATE] == schedule2.start[Calendar.DATE]
                    && schedule1.end!![Calendar.DATE] == schedule2.end!![Calendar.DATE]
                    )
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same start and end Calendar
     * objects.
     */
    public override fun clone(): Schedule {
        return super.clone() as Schedule
    }

    override fun toString(): String {
        return "mode:$mode, " +
                "start:${DateUtils.YYYY_MM_DD_HYPHEN.print(start.timeInMillis)}, " +
                "end:${if (end == null) "null" else DateUtils.YYYY_MM_DD_HYPHEN.print(end!!.timeInMillis)}"
    }
}
