/*
 * Carries a voucher coupon's title and highlighted text, both blank by default.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.annotation.Keep

@Keep
data class VoucherCouponUiData(
    val title: String = "",
    val highlightText: String = "",
)
