package kr.solvavik.abouthere.core.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kr.solvavik.gctime.manager.time.GCTimeManager
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils
{
    /** yyyy-MM-dd */
    const val YYYY_MM_DD_HYPHEN_STR = "yyyy-MM-dd"

    // yyyy-MM-dd
    @JvmField
    val YYYY_MM_DD_HYPHEN: DateTimeFormatter = formatter(YYYY_MM_DD_HYPHEN_STR)

    /**
     * yyyy-MM-dd
     */
    @JvmField
    val YYYY_MM_DD: DateTimeFormatter = formatter(YYYY_MM_DD_HYPHEN_STR)

    /**
     * yyyyMMdd
     */
    @JvmField
    val YYYYMMDD: DateTimeFormatter = formatter("yyyyMMdd")

    /**
     * yyyy. M. d
     */
    @JvmField
    val YYYY_MM_DD_DOT: DateTimeFormatter = formatter("yyyy. M. d")

    /**
     * w
     */
    @JvmField
    val W: DateTimeFormatter = formatter("w")

    /**
     * M.d E
     */
    @JvmField
    val M_D_E: DateTimeFormatter = formatter("M.d E")

    /**
     * MM.dd (E)
     */
    @JvmField
    val MM_DD_E_: DateTimeFormatter = formatter("MM.dd (E)")

    /**
     * MM.dd E
     */
    @JvmField
    val MM_DD_E: DateTimeFormatter = formatter("MM.dd E")

    /**
     * YY.M.d
     */
    @JvmField
    val YY_M_D_DOT: DateTimeFormatter = formatter("YY.M.d")

    /**
     * h:mm
     */
    @JvmField
    val H_MM: DateTimeFormatter = formatter("h:mm")

    // Joda "w" prints the week of the week-year for the device's local time, for example "1" in
    // the first week.
    fun getWeekOfYear(): String = W.print(GCTimeManager.deviceLocalTimeMillis)

    @JvmStatic
    fun convertCalendarToString(cal: Calendar, format: String): String
    {
        // Korean locale, so patterns such as "E" print Korean day names. A new formatter is built
        // on each call.
        return SimpleDateFormat(format, Locale.KOREAN).format(cal.time)
    }

    @JvmStatic
    fun convertDateToString(date: Date, format: String): String
    {
        return SimpleDateFormat(format, Locale.KOREAN).format(date.time)
    }

    /**
     * String 형태의 년,월,일로 넘어온 날자로 만 나이를 계산한다.
     *
     * @param strDate yyyy-MM-dd
     */
    @JvmStatic
    fun convertStringToAmericanAge(strDate: String?): Int?
    {
        // Stays null for null or blank input, or when parsing fails. A non-numeric part or fewer
        // than three parts throws, and the exception is printed and swallowed.
        var americanAge: Int? = null

        if (!strDate.isNullOrBlank())
        {
            try
            {
                // 파라미터로 넘어온 년, 월, 일에 대한 배열
                val nBirthDay = strDate.split("-").map { it.toInt() }

                // 현재 Date 타입의 년, 월, 일을 추출
                val dateFormat = GCTimeManager.deviceTimeDate.toString(YYYY_MM_DD_HYPHEN_STR)
                // 현재 추출된 년, 월, 일에 대한 배열
                val nCurrentDay = dateFormat.split("-").map { it.toInt() }

                // 지금 날자 년 - 비교날자 년 = 대략적인 나이를 계산한다.
                var age = nCurrentDay[0] - nBirthDay[0]

                // 월, 일 차이로 올해 생일이 아직 지나지 않았으면 한 살을 뺀다.
                val diffs = nCurrentDay.mapIndexed { index, i -> i - nBirthDay[index] }
                // The birthday has not come yet this year. For example, birth month 5 day 20 and
                // today month 5 day 19 turn a year difference of 24 into 23.
                if (diffs[1] < 0 || (diffs[1] == 0 && diffs[2] < 0))
                    age--

                americanAge = age
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }

        return americanAge
    }

    @JvmStatic
    fun formatter(format: String): DateTimeFormatter
    {
        return DateTimeFormat.forPattern(format).withLocale(Locale.KOREAN)
    }

    /**
     * 두 [Calendar] 사이의 일 수
     */
    @JvmStatic
    fun getBetweenCalendar(cal1: Calendar, cal2: Calendar): Int
    {
        return getBetweenDate(DateTime(cal1.timeInMillis), DateTime(cal2.timeInMillis))
    }

    @JvmStatic
    fun getBetweenDate(date1: DateTime, date2: DateTime): Int
    {
        // Counts calendar-date boundaries in the default zone, not 24-hour spans. 23:00 to 01:00
        // the next day counts 1. The count is negative when date2 is earlier.
        return Days.daysBetween(LocalDate(date1.millis), LocalDate(date2.millis)).days
    }

    /**
     * timeStamp 로 쓰기위해 1000으로 나눠서 넘어준다.
     *
     * 10자리이면 초가 없단 소리이므로 1000으로 나누지 않는다.
     *
     * @param millisecond 밀리세컨
     */
    @JvmStatic
    fun timeStampSecond(millisecond: Long): Long
    {
        // The floor of log10 is the digit count minus one. A 13-digit millisecond value gives 12
        // and is divided. An 11-digit or shorter value is returned unchanged. Zero gives
        // Int.MIN_VALUE and a negative value gives 0, so both are also returned as is.
        val cnt = log10(millisecond.toDouble()).toInt()

        return if (cnt > 10)
            millisecond / 1000
        else
            millisecond
    }
}
