/*
 * No-op callback for an empty voucher coupon list, so an empty result triggers nothing.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal object VoucherCouponListEmpty : () -> Unit {
    override fun invoke() {}
}
