/*
 * Two coupon kinds, VOUCHER and OFFLINE, with no attached data.
 */
package kr.solvavik.abouthere.model.internal

enum class CouponType {
        VOUCHER,
        OFFLINE;
}
