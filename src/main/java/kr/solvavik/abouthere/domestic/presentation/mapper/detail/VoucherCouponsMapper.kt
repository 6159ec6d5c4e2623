/*
 * Converts a voucher coupon DTO into the detail screen's voucher entry. The coupon name and value
 * pass through unchanged, and the highlights are copied into a persistent list of accent texts.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.domestic.domain.model.CouponsAffiliatesVouchersTitleInfoDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

object VoucherCouponsMapper {

    fun toPresentation(voucherCouponDto: CouponsAffiliatesVouchersTitleInfoDto): PlaceDetailUiData.VoucherCoupon {
        return PlaceDetailUiData.VoucherCoupon(
            text = voucherCouponDto.couponName,
            accentTexts = voucherCouponDto.highlights.toPersistentList(),
            couponValue = voucherCouponDto.couponValue
        )
    }

}
