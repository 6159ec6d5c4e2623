/*
 * Converts a quick coupon DTO into the detail screen's quick coupon entry. A null title or bold
 * part becomes an empty string for the text or accent.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import kr.solvavik.abouthere.domestic.domain.model.QuickCouponsDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

object QuickCouponsMapper {

    fun toPresentation(quickCouponsDto: QuickCouponsDto): PlaceDetailUiData.QuickCoupon {
        return PlaceDetailUiData.QuickCoupon(
            text = quickCouponsDto.title.orEmpty(),
            accentText = quickCouponsDto.bold.orEmpty()
        )
    }

}
