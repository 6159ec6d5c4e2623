/*
 * Carries three optional display strings for one affiliate quick-coupon item, each defaulting to
 * null.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.coupons

import androidx.compose.runtime.Immutable

@Immutable
data class AffiliateQuickCouponItemUiData(
    val indexText: String? = null,
    val discountText: String? = null,
    val subTitle: String? = null,
)
