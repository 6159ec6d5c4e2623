/*
 * Holds a voucher's title data and derives a short highlight label from its rate or amount.
 */
package kr.solvavik.abouthere.domestic.domain.model

import kr.solvavik.abouthere.base.util.StringUtil

data class VoucherTitleInfoDto(
    val affiliateId: Long? = null,
    val couponId: Long? = null,
    val couponType: String? = null,
    val benefit: String? = null,
    val amount: Long? = null,
    val rate: Long? = null
) {

    val highlight: String?
        get() {
            // Rate wins over amount. A rate of 10 gives "10%". A rate of null or 0 with an amount
            // of 5000 gives the formatted amount followed by 원. Null is returned only when neither
            // value is positive.
            return when {
                rate != null && rate > 0 -> "$rate%"
                amount != null && amount > 0 -> "${StringUtil.toDecimalFormat(amount)}원"
                else -> null
            }
        }
}
