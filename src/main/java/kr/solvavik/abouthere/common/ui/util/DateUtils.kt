/*
 * Date helpers in one object: Korean-locale Joda formatters built once through formatter,
 * SimpleDateFormat conversions, age from a hyphenated date string, calendar-day differences, a
 * same-day check and a guess that turns millisecond stamps into seconds. Each method stands alone
 * apart from reading the shared patterns.
 */
package kr.solvavik.abouthere.common.ui.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils {

    const val YYYY_MM_DD_HYPHEN_STR = "yyyy-MM-dd"
    /**
     * Created once at object init through formatter, so every shared formatter carries the Korean
     * locale.
     */
    @JvmField
    val YYYY_MM_DD_HYPHEN = formatter(YYYY_MM_DD_HYPHEN_STR)

    @JvmField
    val YYYYMMDD = formatter("yyyyMMdd")

    @JvmField
    val YYYY_MM_DD_DOT = formatter("yyyy. M. d")

    @JvmField
    val W = formatter("w")

    @JvmField
    val MM_DD_E = formatter("M.d E")

    @JvmField
    val MM_DD_E_ = formatter("MM.dd (E)")

    @JvmStatic
    fun convertCalendarToString(cal: Calendar, format: String): String {
        // A fresh SimpleDateFormat is made on each call rather than kept in a field.
        return SimpleDateFormat(format, Locale.KOREAN).format(cal.time)
    }

    @JvmStatic
    fun convertDateToString(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.KOREAN).format(date.time)
    }

    @JvmStatic
    fun convertStringToAmericanAge(strDate: String?): Int? {
        var age: Int? = null
        try {
            if (!strDate.isNullOrBlank()) {
                val birthdayList = strDate.split("-").map { it.toInt() }
                val todayList = DateTime().toString(YYYY_MM_DD_HYPHEN_STR).split("-").map { it.toInt() }
                val diffArrayList = todayList.mapIndexed { index, i -> i - birthdayList[index] }

                // Birthday not yet reached this year: earlier month, or same month with an earlier day
                val monthDiff = diffArrayList.getOrElse(1) { 0 }
                val dayDiff = diffArrayList.getOrElse(2) { 0 }
                val minusMonthOrDayCount = if (monthDiff < 0 || (monthDiff == 0 && dayDiff < 0)) 1 else 0
                age = (todayList[0] - birthdayList[0]).run {
                    if (minusMonthOrDayCount > 0) this - 1 else this
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return age
    }

    @JvmStatic
    fun formatter(format: String) : DateTimeFormatter {
        return DateTimeFormat.forPattern(format).withLocale(Locale.KOREAN)
    }

    @JvmStatic
    fun getBetweenCalendar(cal1: Calendar, cal2: Calendar): Int {
        return getBetweenDate(DateTime(cal1.timeInMillis), DateTime(cal2.timeInMillis))
    }

    @JvmStatic
    fun getBetweenDate(date1: DateTime, date2: DateTime): Int {
        return Days.daysBetween(
            LocalDate(date1.millis),
            LocalDate(date2.millis)
        ).days
    }

    fun getWeekOfYear(): String {
        return W.print(System.currentTimeMillis())
    }

    @JvmStatic
    fun isSameDate(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) return false

        return try {
            when {
                cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) -> false
                cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH) -> false
                cal1.get(Calendar.DAY_OF_MONTH) != cal2.get(Calendar.DAY_OF_MONTH) -> false
                else -> true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun timeStampSecond(millisecond: Long): Long {
        // An integer log10 above 10 means 12 or more digits: 1700000000000 gives 12 and is divided
        // to 1700000000, while 10- and 11-digit values pass through unchanged.
        return if (log10(millisecond.toDouble()).toInt() > 10) {
            millisecond/1000
        } else millisecond
    }
}
