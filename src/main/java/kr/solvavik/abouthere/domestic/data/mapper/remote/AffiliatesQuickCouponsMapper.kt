/*
 * Converts the affiliate quick-coupon response into its domain counterpart by copying each
 * coupon's fields one to one.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesQuickCouponsResponseData
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesQuickCouponsDto

internal object AffiliatesQuickCouponsMapper {
    fun toDomain(response: AffiliatesQuickCouponsResponseData): AffiliatesQuickCouponsDto {
        return AffiliatesQuickCouponsDto(
            coupons = response.coupons.map { coupon ->
                AffiliatesQuickCouponsDto.Coupons(
                    status = coupon.status,
                    isPayback = coupon.isPayback,
                    couponName = coupon.couponName,
                    price = coupon.price,
                    rate = coupon.rate,
                    discountText = coupon.discountText,
                    subTitle = coupon.subTitle,
                    benefitType = coupon.benefitType,
                    saleType = coupon.saleType
                )
            }
        )
    }
}
