package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesQuickCouponsDto
import kr.solvavik.abouthere.domestic.presentation.ui.coupons.AffiliateQuickCouponItemUiData

/**
 * object: mapping custom function
 */
@StabilityInferred(parameters = 0)
object AffiliatesCouponsMapper {

    /**
     * function : Presentation 모델로 변경
     * @return {@link AffiliateQuickCouponItemUiData}
     */
    fun AffiliatesQuickCouponsDto.toPresentation(): ImmutableList<AffiliateQuickCouponItemUiData> =
        coupons.mapIndexed { index, coupon ->
            AffiliateQuickCouponItemUiData(
                indexText = "%02d".format(index + 1),
                discountText = coupon.discountText,
                subTitle = coupon.subTitle,
            )
        }.toPersistentList()
}
