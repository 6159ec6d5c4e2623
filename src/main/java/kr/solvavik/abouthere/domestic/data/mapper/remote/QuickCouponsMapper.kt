/*
 * Copies a remote quick coupon response into its domain DTO field for field, keeping affiliateId,
 * title, bold, error and message exactly as received, with no defaults.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.QuickCouponsResponseData
import kr.solvavik.abouthere.domestic.domain.model.QuickCouponsDto

object QuickCouponsMapper {

    fun toDomain(
        responseData: QuickCouponsResponseData
    ): QuickCouponsDto {

        return QuickCouponsDto(
            affiliateId = responseData.affiliateId,
            title = responseData.title,
            bold = responseData.bold,
            error = responseData.error,
            message = responseData.message,
        )
    }
}
