/*
 * Formats a Double with at most size fraction digits and no grouping, e.g. 1234.5678 with size 2
 * gives "1234.57"; failures yield "0".
 */
package kr.solvavik.abouthere.base.extension

import java.text.NumberFormat
import java.util.Locale

fun Double.cutDoubleToString(size: Int) : String {
    return try {
        NumberFormat.getNumberInstance(Locale.KOREA).apply {
            maximumFractionDigits = size // 최대 소수점 자리수
            isGroupingUsed = false
        }.run { format(this@cutDoubleToString) }
    } catch (e: Exception) {
        e.printStackTrace()
        "0"
    }
}
