/*
 * Three calendar reset kinds, kept from code shrinking by @Keep.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.Keep

@Keep
enum class CalendarResetType {
    RESET,
    DATE_UNNECESSARY,
    DATE_OPTION,
}
