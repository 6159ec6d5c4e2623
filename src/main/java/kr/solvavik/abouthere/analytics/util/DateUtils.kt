/*
 * Supplies shared Joda-Time formatters for the year, month, day and week fields, each built by
 * formatter with the Korean locale.
 */
package kr.solvavik.abouthere.analytics.util

import java.util.Locale

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils {
    @JvmField
    val YYYY: DateTimeFormatter = formatter("yyyy")

    @JvmField
    val M: DateTimeFormatter = formatter("M")

    @JvmField
    val D: DateTimeFormatter = formatter("d")

    @JvmStatic
    fun formatter(format: String): DateTimeFormatter {
        return DateTimeFormat.forPattern(format).withLocale(Locale.KOREAN)
    }

    /**
     * In Joda patterns "w" is the week of the week-based year, printed without zero padding.
     */
    @JvmField
    val W: DateTimeFormatter = formatter("w")
}
