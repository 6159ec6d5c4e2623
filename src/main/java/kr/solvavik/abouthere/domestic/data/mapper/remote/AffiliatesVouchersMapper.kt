/*
 * Translates the affiliate voucher response into the domain voucher model, copying the top-level
 * user, affiliate and download-all fields and rebuilding each voucher entry field for field.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesVouchersResponseData
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesVouchersDto

internal object AffiliatesVouchersMapper {
    /**
     * Builds the result in one pass with no filtering, defaulting or reformatting, so every value
     * the response carries reaches the domain model unchanged, including text fields such as
     * checkinPeriodText and useConditionText.
     */
    fun toDomain(response: AffiliatesVouchersResponseData): AffiliatesVouchersDto {
        return AffiliatesVouchersDto(
            userId = response.userId,
            affiliateId = response.affiliateId,
            isAllDownload = response.isAllDownload,
            voucher = response.voucher.map { voucher ->
                AffiliatesVouchersDto.Voucher(
                    couponId = voucher.couponId,
                    couponName = voucher.couponName,
                    discount = voucher.discount,
                    discountHighlight = voucher.discountHighlight,
                    useCondition = voucher.useCondition,
                    usePeriod = voucher.usePeriod,
                    checkinPeriod = voucher.checkinPeriod,
                    isDownload = voucher.isDownload,
                    benefit = voucher.benefit,
                    amount = voucher.amount,
                    rate = voucher.rate,
                    priorityAt = voucher.priorityAt,
                    createdAt = voucher.createdAt,
                    exhausted = voucher.exhausted,
                    isDuplicationCoupon = voucher.isDuplicationCoupon,
                    useCheckinWeeks = voucher.useCheckinWeeks,
                    unavailableCheckinPeriod = voucher.unavailableCheckinPeriod,
                    useTag = voucher.useTag,
                    useTagDay = voucher.useTagDay,
                    checkinPeriodText = voucher.checkinPeriodText,
                    useConditionText = voucher.useConditionText
                )
            }
        )
    }
}
