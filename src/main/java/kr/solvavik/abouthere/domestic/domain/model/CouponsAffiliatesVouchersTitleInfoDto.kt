/*
 * Builds a discount headline from voucher entries by picking the first "NORMAL" and the first
 * "DUP" entry, keeping each only if it has a positive couponId and a positive amount or rate. The
 * highlights of the kept entries feed title, couponValue and highlights. All properties are
 * getters recomputed on every read.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class CouponsAffiliatesVouchersTitleInfoDto(
    val voucherTitleInfos: List<VoucherTitleInfoDto>?
) {
    /**
     * Looks at couponId only, ignoring type, amount and rate, so isEmpty can be false while
     * isVisible is also false.
     */
    val isEmpty: Boolean
        get() = voucherTitleInfos?.firstOrNull { it.couponId != null && (it.couponId ?: 0) > 0 } == null

    /**
     * For example, highlights "10%" and "3,000원" give "최대 10% + 3,000원 추가 할인", and only a DUP
     * highlight gives "최대 3,000원 추가 할인".
     */
    val title: String
        get() = if (normalCouponHighlight.isNullOrBlank().not() && dupCouponHighlight.isNullOrBlank().not()) {
            "최대 ${normalCouponHighlight} + ${dupCouponHighlight} 추가 할인"
        } else if (normalCouponHighlight.isNullOrBlank().not() && dupCouponHighlight.isNullOrBlank()) {
            "최대 ${normalCouponHighlight} 할인"
        } else if (normalCouponHighlight.isNullOrBlank() && dupCouponHighlight.isNullOrBlank().not()) {
            "최대 ${dupCouponHighlight} 추가 할인"
        } else {
            ""
        }

    val couponName: String
        get() = title

    /**
     * The "^" separator is always present, so a NORMAL-only "10%" yields "10%^".
     */
    val couponValue: String
        get() = (normalCouponHighlight.orEmpty() + "^" + dupCouponHighlight.orEmpty())

    val normalCouponHighlight: String?
        get() = normalCoupon?.highlight

    val dupCouponHighlight: String?
        get() = dupCoupon?.highlight

    val highlights: List<String>
        get() = listOfNotNull(normalCouponHighlight, dupCouponHighlight)

    val isVisible: Boolean
        get() = title.isBlank().not()

    /**
     * Only the first NORMAL entry is checked, so if it fails, later NORMAL entries are not tried;
     * a null couponId, amount or rate counts as 0.
     */
    val normalCoupon: VoucherTitleInfoDto?
        get() = voucherTitleInfos?.firstOrNull { it.couponType == "NORMAL" }?.let {
            if ((it.couponId ?: 0) <= 0) return@let null
            if ((it.amount ?: 0) > 0 || (it.rate ?: 0) > 0) it else null
        }

    val dupCoupon: VoucherTitleInfoDto?
        get() = voucherTitleInfos?.firstOrNull { it.couponType == "DUP" }?.let {
            if ((it.couponId ?: 0) <= 0) return@let null
            if ((it.amount ?: 0) > 0 || (it.rate ?: 0) > 0) it else null
        }
}
