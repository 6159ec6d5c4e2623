/*
 * Converts between Calendar, Date, text and epoch numbers, measures gaps between instants, and
 * tests whether two values fall on the same day. Times from GCTimeManager act as "now": device
 * time in most places and server time in isToday. Relative "ago" labels come from string resources
 * through ResourceContext. A set of Korean-locale Joda formatters is built once from private
 * pattern constants and shared by callers. Parse and check failures are mostly logged and turned
 * into null or false rather than thrown.
 */
package kr.solvavik.abouthere.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.log10
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogE
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils {

    @JvmStatic
    fun convertCalendarToString(cal: Calendar, format: String) : String
            = cal.run { SimpleDateFormat(format, Locale.KOREAN).format(time) }

    @JvmStatic
    fun convertDateToCalendar(date : Date?) = Calendar.getInstance(Locale.KOREAN).apply { date?.let { this.time = date } }

    @JvmStatic
    fun convertDateToCalendarOrNull(date : Date?) = date?.let { Calendar.getInstance(Locale.KOREAN).apply { time = it }  }

    @JvmStatic
    fun convertDateToString(date : Date, format : String)
            = SimpleDateFormat(format, Locale.KOREAN).format(date.time)

    @JvmStatic
    fun convertMilliToCalendar(millisecond : Long)
            = GCTimeManager.getDeviceTimeCalendar().apply { setTimeInMillis(millisecond) }

    @JvmStatic
    fun convertStringDateFormatOrNull(date: String, to: DateTimeFormatter, from: DateTimeFormatter): String? = try {
        // The parameter named to parses the input and from prints the result, so a caller
        // reformatting text passes the source pattern first and the target pattern second.
        DateTime(to.parseDateTime(date)).let { from.withLocale(Locale.KOREAN).print(it) }
    } catch (e: Exception) {
        gcLogE(e)
        null
    }

    @JvmStatic
    @JvmOverloads
    fun convertStringToDateOrNull(strDate : String?, dateFormatStr: String = YYYY_MM_DD_HYPHEN_STR) : Date? = try {
        // A null string short-circuits to null. SimpleDateFormat.parse may read only a leading
        // part of the text, and any parse exception is logged and gives null.
        strDate?.isNotBlank()?.if2 {
            SimpleDateFormat(dateFormatStr, Locale.KOREAN).parse(strDate)
        }
    } catch (e: Exception) {
        gcLogE(e)
        null
    }

    /**
     * Uses the default yyyy-MM-dd pattern, so null or unparseable text ends as a null calendar.
     */
    fun toCalendar(date: String?) = convertDateToCalendarOrNull(convertStringToDateOrNull(date))

    @JvmStatic
    fun Long.millisToSecond() = when (log10(this.toDouble()).toInt() > 10) {
        true -> (this / 1000)
        else -> this
    }

    @JvmStatic
    fun String.secondToMillis() : Long? = toLongOrNull()?.let {
        when (length <= 10) {
            true -> it * 1000
            else -> it
        }
    }

    @JvmStatic
    fun diff(cal1: Calendar, cal2: Calendar): Int {
        // Raw milliseconds divided and truncated toward zero, so 36 hours gives 1 and minus 36
        // hours gives -1. Unlike getBetweenCalendar, the wall-clock date is ignored.
        val difference = cal2.timeInMillis - cal1.timeInMillis
        return (difference / (24 * 60 * 60 * 1000)).toInt()
    }

    @JvmStatic
    fun formatter(format: String): DateTimeFormatter {
        // Joda formatters are immutable, which lets the fields below be shared. The Korean locale
        // decides how E prints weekday names.
        return DateTimeFormat.forPattern(format).withLocale(Locale.KOREAN)
    }

    @JvmStatic
    fun getBetweenCalendar(cal1: Calendar, cal2: Calendar): Int {
        // Counts calendar-day boundaries, so 23:58 and 00:03 of the next day count as 1 day.
        return getBetweenDate(DateTime(cal1.timeInMillis), DateTime(cal2.timeInMillis))
    }

    @JvmStatic
    fun getBetweenDate(date1: DateTime, date2: DateTime): Int {
        // Converting to LocalDate in the default zone drops the time of day, so only the dates are
        // compared.
        val startYear = LocalDate(date1.millis)
        val endYear = LocalDate(date2.millis)

        return Days.daysBetween(startYear, endYear).days
    }

    @JvmStatic
    fun getBetweenMinute(date1: DateTime, date2: DateTime): Int {
        // Both values keep their time of day, so 23:58 and 00:03 of the next day are five
        // minutes apart.
        val startYear = LocalDateTime(date1.millis)
        val endYear = LocalDateTime(date2.millis)

        return Minutes.minutesBetween(startYear, endYear).minutes
    }

    @JvmStatic
    fun getTimeFromTimeSecond(second: Long): String {
        return getTimeFromTimeStamp(second * 1000)
    }

    @JvmStatic
    fun getTimeFromTimeStamp(timestamp: Long): String {
        // Units are tried from largest to smallest, and the first positive count wins. For
        // example, 3 years 2 months ago yields only the year string with 3. A timestamp less than
        // a minute old, or one in the future, makes every count zero or negative and falls through
        // to the right-now string.
        val pair = DateTime(timestamp) to DateTime(GCTimeManager.getDeviceLocalTimeMillis())

        val years = Years.yearsBetween(pair.first, pair.second).years
        if ( years > 0 )
            return ResourceContext.getString(R.string.date_ago_year, years)

        // Years was zero, so this count is at most 11.
        val months = Months.monthsBetween(pair.first, pair.second).months
        if ( months > 0 )
            return ResourceContext.getString(R.string.date_ago_month, months)

        // Months was zero, so this stays under one month of days.
        val days = Days.daysBetween(pair.first, pair.second).days
        if ( days > 0 )
            return ResourceContext.getString(R.string.date_ago_day, days)

        val hours = Hours.hoursBetween(pair.first, pair.second).hours
        if ( hours > 0 )
            return ResourceContext.getString(R.string.date_ago_hour, hours)

        val minutes = Minutes.minutesBetween(
            pair.first,
            pair.second
        ).minutes
        if ( minutes > 0 )
            return ResourceContext.getString(R.string.date_ago_minute, minutes)

        return ResourceContext.getString(R.string.date_right_now)
    }

    @JvmStatic
    fun isEndDayOfMonth(thisDay: Calendar): Boolean {
        return try {
            // The clone is moved forward one day so the caller's calendar is not changed. A month
            // change means thisDay is the last day of its month, and the return true leaves the
            // whole function.
            thisDay.clone().safeAs<Calendar>()?.let {
                it.add(Calendar.DAY_OF_MONTH, 1)
                if(thisDay.get(Calendar.MONTH) != it.get(Calendar.MONTH)) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            gcLogE(e)
            false
        }
    }

    @JvmStatic
    fun isFirstWeekOfMonth(thisDay: Calendar): Boolean {
        return try {
            (thisDay.get(Calendar.WEEK_OF_MONTH) == 1)
        } catch (e: Exception) {
            gcLogE(e)
            false
        }
    }

    @JvmStatic
    fun isSameDate(date1: DateTime, date2: DateTime): Boolean {
        // Each DateTime is printed as yyyyMMdd in its own zone, so the time of day is ignored.
        return with(YYYYMMDD) { print(date1) == print(date2) }
    }

    @JvmStatic
    fun isSameDate(cal1: Calendar?, cal2: Calendar?): Boolean {
        // Year, month and day are compared in each calendar's own fields; a null on either side is
        // never the same date.
        return when {
            cal1 == null || cal2 == null -> false
            cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) -> false
            cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH) -> false
            cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) -> true
            else -> false
        }
    }

    /**
     * Compared against the device clock, whereas isToday uses server time.
     */
    fun isSameDate(timeMillis : Long) : Boolean {
        return DateUtils.isSameDate(
            DateUtils.convertMilliToCalendar(timeMillis),
            GCTimeManager.getDeviceTimeCalendar()
        )
    }

    @JvmStatic
    fun isToday(calendar: Calendar?): Boolean {
        return try {
            // Resolves to the Calendar overload, so a null calendar gives false through that
            // overload.
            isSameDate(GCTimeManager.getServerDateTime(), calendar)
        } catch (e: Exception) {
            gcLogE(e)
            false
        }
    }

    fun isSameSchedule(schedule1: Schedule, schedule2: Schedule): Boolean {
        return try {
            // Only start and end dates matter, not times. A missing end on either schedule gives
            // false, even when both ends are missing.
            schedule1.end != null
                    && schedule2.end != null
                    && schedule1.start.get(Calendar.YEAR) == schedule2.start.get(Calendar.YEAR)
                    && schedule1.end!!.get(Calendar.YEAR) == schedule2.end!!.get(Calendar.YEAR)
                    && schedule1.start.get(Calendar.MONTH) == schedule2.start.get(Calendar.MONTH)
                    && schedule1.end!!.get(Calendar.MONTH) == schedule2.end!!.get(Calendar.MONTH)
                    && schedule1.start.get(Calendar.DAY_OF_MONTH) == schedule2.start.get(Calendar.DAY_OF_MONTH)
                    && schedule1.end!!.get(Calendar.DAY_OF_MONTH) == schedule2.end!!.get(Calendar.DAY_OF_MONTH)

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun serverDateToString(serverTime: Long?): String {

        return if (serverTime != null) {
            // serverTime is taken as seconds and scaled to milliseconds; null falls back to the
            // device's current date. The KOR2 pattern zero-pads month and day.
            DateTime(serverTime * 1000).toString(YYYY_MM_DD_KOR2)
        } else {
            GCTimeManager.getDeviceTimeDate().toString(YYYY_MM_DD_KOR2)
        }
    }

    @JvmStatic
    fun timeStampSecond(millisecond: Long): Long {
        // Same 12-digit threshold as millisToSecond, returning the value unchanged below it.
        return when (log10(millisecond.toDouble()).toInt() > 10) {
            true -> millisecond / 1000
            else -> millisecond
        }
    }

    // datetime format
    const val YYYY_MM_DD_HYPHEN_STR = "yyyy-MM-dd"
    /**
     * These private patterns exist only to build the public formatters below;
     * YYYY_MM_DD_HYPHEN_STR is the one raw pattern exposed, as the default for
     * convertStringToDateOrNull.
     */
    private const val SERVER_TIME_FORMATTER = "yyyyMMdd_HHmmss"
    private const val FULL_SLASH_FORMATTER = "yyyy. MM. dd E HH:mm"
    private const val FULL_TIME_FORMATTER = "yyyy-MM-dd HH:mm:ss"
    /**
     * Joda's Z prints the offset without a colon, such as +0900.
     */
    private const val FULL_TIME2_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    private const val FULL_TIME3_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss"
    private const val DATE_FORMATTER = "yyyy. M. d"
    private const val DATE_FORMATTER_KOR = "yyyy년 M월 d일"
    private const val DATE_FORMATTER_KOR2 = "yyyy년 MM월 dd일"
    private const val DATE_FORMATTER2 = "yyyy-MM-dd"
    private const val DATE_FORMATTER3 = "yy"
    private const val DATE_FORMATTER4 = "yyyy"
    private const val DATE_FORMATTER5 = "MM"
    private const val DATE_FORMATTER6 = "dd"
    /**
     * In Joda, w is the ISO week of the week-based year, so days near the year boundary can belong
     * to week 1 or to the last week.
     */
    private const val DATE_FORMATTER7 = "ww"
    private const val DATE_FORMATTER8 = "yyyyMMdd"
    private const val DATE_FORMATTER9 = "yy.MM.dd"
    private const val DATE_FORMATTER10 = "yy.MM.dd (E)"
    private const val DATE_FORMATTER11 = "M.d E"
    private const val DATE_FORMATTER12 = "MM.dd (E)"
    private const val DATE_FORMATTER13 = "M.d (E)"
    private const val DATE_FORMATTER14 = "M.d(E)"
    private const val DATE_FORMATTER15 = "MM.ddE"
    private const val DATE_FORMATTER16 = "M.d"
    private const val DATE_FORMATTER17 = "M.d HH:mm"
    private const val DATE_FORMATTER18 = "MM.dd E"
    private const val TIME_MS_FORMATTER = "HH:mm:ss.SSS"
    private const val TIME_FORMATTER = "HH:mm"
    private const val TIME_FORMATTER2 = "HH"
    private const val WEEK_FORMATTER3 = "w"

    @JvmField
    val YYYYMMDD_HHMMSS = formatter(SERVER_TIME_FORMATTER)
    @JvmField
    val YYYY_MM_DD_E_HH_MM = formatter(FULL_SLASH_FORMATTER)
    @JvmField
    val YYYY_MM_DD_HH_MM_SS = formatter(FULL_TIME_FORMATTER)
    @JvmField
    val YYYY_MM_DD_T_HH_MM_SS_SSSZ = formatter(FULL_TIME2_FORMATTER)
    @JvmField
    val YYYY_MM_DD_T_HH_MM_SS = formatter(FULL_TIME3_FORMATTER)
    @JvmField
    val YYYY_MM_DD_DOT = formatter(DATE_FORMATTER)
    @JvmField
    val YYYY_MM_DD_KOR = formatter(DATE_FORMATTER_KOR)
    @JvmField
    val YYYY_MM_DD_KOR2 = formatter(DATE_FORMATTER_KOR2)
    @JvmField
    val YYYY_MM_DD_HYPHEN = formatter(DATE_FORMATTER2)
    @JvmField
    val YY = formatter(DATE_FORMATTER3)
    @JvmField
    val YYYY = formatter(DATE_FORMATTER4)
    @JvmField
    val MM = formatter(DATE_FORMATTER5)
    @JvmField
    val DD = formatter(DATE_FORMATTER6)
    @JvmField
    val WW = formatter(DATE_FORMATTER7)
    @JvmField
    val YYYYMMDD = formatter(DATE_FORMATTER8)
    @JvmField
    val YY_MM_DD_DOT = formatter(DATE_FORMATTER9)
    @JvmField
    val YY_MM_DD_E_ = formatter(DATE_FORMATTER10)
    @JvmField
    val M_D_E = formatter(DATE_FORMATTER11)
    @JvmField
    val MM_DD_E = formatter(DATE_FORMATTER18)
    @JvmField
    val MM_DD_E_ = formatter(DATE_FORMATTER12)
    @JvmField
    val M_D_E_ = formatter(DATE_FORMATTER13)
    @JvmField
    val M_D_E_2 = formatter(DATE_FORMATTER14)
    @JvmField
    val MM_DDE = formatter(DATE_FORMATTER15)
    @JvmField
    val M_D = formatter(DATE_FORMATTER16)
    @JvmField
    val M_D_HH_MM = formatter(DATE_FORMATTER17)
    @JvmField
    val HH_MM_SS_SSS = formatter(TIME_MS_FORMATTER)
    @JvmField
    val HH_MM = formatter(TIME_FORMATTER)
    @JvmField
    val HH = formatter(TIME_FORMATTER2)
    @JvmField
    val W = formatter(WEEK_FORMATTER3)

    /**
     * Prints the ISO week number of the device's current time without padding, so week 5 is "5",
     * whereas WW would give "05".
     */
    fun getWeekOfYear(): String =  W.print(GCTimeManager.getDeviceLocalTimeMillis())
}
