/*
 * Formats nullable Long values with thousands grouping, with null shown as 0, and turns zero into
 * null.
 */
package kr.solvavik.abouthere.common.ui.extension

import java.text.DecimalFormat

fun Long?.formatDecimal(): String {
    return String.format("%s", DecimalFormat("###,###").format(this ?: 0))
}

// 0 인 경우 null 로
fun Long?.nonZeroOrNull(): Long? = if (this == null || this == 0L) null else this
