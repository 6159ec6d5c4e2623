/*
 * Holds an affiliate's quick coupons; the list defaults to empty, so an omitted list reads as no
 * coupons.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class AffiliatesQuickCouponsDto(
    val coupons: List<Coupons> = emptyList()
) {
    /**
     * Every field is nullable without a default, so each must be passed, even as null.
     */
    data class Coupons(
        val status: String?,
        val isPayback: Boolean?,
        val couponName: String?,
        val price: Int?,
        val rate: Int?,
        val discountText: String?,
        val subTitle: String?,
        val benefitType: String?,
        val saleType: String?
    )
}
