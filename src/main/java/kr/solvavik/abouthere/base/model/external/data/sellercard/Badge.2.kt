package kr.solvavik.abouthere.base.model.external.data.sellercard

/**
 * A null receiver is accepted and yields false, so callers need no null check first.
 */
fun Badge.Code?.isCouponInfo(): Boolean {
    return when (this) {
        Badge.Code.VoucherCoupon, Badge.Code.QuickCoupon -> true
        else -> false
    }
}

fun Badge.Code?.isEliteBadge(): Boolean {
    return when (this) {
        Badge.Code.B2BDiscount, Badge.Code.ElitePlusDiscount, Badge.Code.EliteDiscount -> true
        else -> false
    }
}
/**
 * Every elite badge also counts as a special-price badge; adding a code to isEliteBadge widens
 * this too.
 */
fun Badge.Code?.isSpecialPriceInfoBadge(): Boolean {
    if (this.isEliteBadge()) return true
    return when (this) {
        Badge.Code.TimeDiscount, Badge.Code.PreBookingDiscount,
        Badge.Code.SingleDiscount, Badge.Code.ConsecutiveDiscount,
        Badge.Code.FlashDiscount -> true
        else -> false
    }
}
