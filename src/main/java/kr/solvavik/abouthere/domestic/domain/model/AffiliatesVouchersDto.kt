/*
 * Holds one user's vouchers for one affiliate, with an all-downloaded flag and per-voucher
 * download state, exposed to data binding through an observable flag.
 */
package kr.solvavik.abouthere.domestic.domain.model

import androidx.databinding.ObservableBoolean

data class AffiliatesVouchersDto(
    val userId: Long = 0L,
    val affiliateId: Long = 0L,
    var isAllDownload: Boolean = false,
    var voucher: List<Voucher> = listOf()
) {
    data class Voucher(
        val couponId: Long = 0L,
        val couponName: String? = null,
        val discount: String? = null,
        val discountHighlight: String? = null,
        val useCondition: String? = null,
        val usePeriod: String? = null,
        val checkinPeriod: String? = null,
        var isDownload: Boolean = false,
        val benefit: String? = null,
        val amount: Long? = null,
        val rate: Int? = null,
        val priorityAt: String? = null,
        val createdAt: String? = null,
        val exhausted: Boolean = false,
        val isDuplicationCoupon: Boolean = false,
        val useCheckinWeeks: String? = null,
        val unavailableCheckinPeriod: String? = null,
        val useTag: String? = null,
        val useTagDay: Int? = null,
        val checkinPeriodText: String? = null,
        val useConditionText: String? = null,
    ) {
        /**
         * Copies isDownload on first access only, so later changes to isDownload do not reach it;
         * being outside the constructor, it is left out of equals, hashCode and copy.
         */
        val checkDownload: ObservableBoolean by lazy { ObservableBoolean(isDownload) }
        /**
         * True when downloaded, exhausted, or both; for example, exhausted true with isDownload
         * false gives true.
         */
        val isEnable: Boolean
        get() = isDownload || exhausted
    }
}
