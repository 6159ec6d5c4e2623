/*
 * Converts the remote coupon and affiliate voucher title response into its domain DTO by copying
 * each voucher title entry field for field.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.CouponsAffiliatesVouchersTitleInfoResponseData
import kr.solvavik.abouthere.domestic.domain.model.CouponsAffiliatesVouchersTitleInfoDto
import kr.solvavik.abouthere.domestic.domain.model.VoucherTitleInfoDto

object CouponsAffiliatesVouchersTitleInfoMapper {

    fun toDomain(
        responseData: CouponsAffiliatesVouchersTitleInfoResponseData
    ): CouponsAffiliatesVouchersTitleInfoDto {

        // A null voucherTitleInfos list stays null rather than becoming empty. Entries keep their
        // order, and each copies affiliateId, couponId, couponType, benefit, amount and rate
        // unchanged.
        return CouponsAffiliatesVouchersTitleInfoDto(
            voucherTitleInfos = responseData.voucherTitleInfos?.map { titleInfo ->
                VoucherTitleInfoDto(
                    affiliateId = titleInfo.affiliateId,
                    couponId = titleInfo.couponId,
                    couponType = titleInfo.couponType,
                    benefit = titleInfo.benefit,
                    amount = titleInfo.amount,
                    rate = titleInfo.rate,
                )
            }
        )
    }
}
