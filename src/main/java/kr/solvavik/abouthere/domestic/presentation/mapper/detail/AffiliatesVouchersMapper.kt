package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesVouchersDto

/**
 * object: mapping custom function
 */
@StabilityInferred(parameters = 0)
object AffiliatesVouchersMapper {

    /**
     * function : Presentation 모델로 변경 {@link AffiliatesVouchersResponse}
     */
    fun toPresentation(affiliatesVouchersDto: AffiliatesVouchersDto): AffiliatesVouchersResponse {
        // Copies every field one to one under the same name.
        return AffiliatesVouchersResponse(
            userId = affiliatesVouchersDto.userId,
            affiliateId = affiliatesVouchersDto.affiliateId,
            isAllDownload = affiliatesVouchersDto.isAllDownload,
            voucher = affiliatesVouchersDto.voucher.map { voucher ->
                AffiliatesVouchersResponse.Voucher(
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
                    useConditionText = voucher.useConditionText,
                )
            }
        )
    }
}
