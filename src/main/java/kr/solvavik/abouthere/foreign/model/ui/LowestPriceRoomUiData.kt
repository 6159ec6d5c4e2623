/*
 * Carries ready-made lowest-price room texts; with no arguments, strings are blank, totalDays is 1
 * and no coupon applies.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.annotation.Keep

@Keep
data class LowestPriceRoomUiData(
    val label: String = "",
    val strikePrice: String = "",
    val totalPrice: String = "",
    val totalDays: Int = 1,
    val isApplyCoupon: Boolean = false,
    val discountTagText: String = "",
    val remainingRoomsText: String = "",
)
