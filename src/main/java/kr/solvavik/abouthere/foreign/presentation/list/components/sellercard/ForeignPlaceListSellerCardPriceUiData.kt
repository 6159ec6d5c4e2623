/*
 * Groups the price-area values of one seller card; every field is nullable and defaults to null.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle

@Immutable
data class ForeignPlaceListSellerCardPriceUiData(
    val couponTagStyle: TagStyle? = null,
    val couponTagTextWhenCouponApply: String? = null,
    val couponTagTextWhenCouponNotApply: String? = null,

    val originalPriceText: String? = null,
    val discountedPriceText: String? = null,

    val stayDate: Int? = null,

    val isCouponExist: Boolean? = null,
    val isApplyCoupon: Boolean? = null,

    val isSoldOut: Boolean? = null,
    val remainingRoomsText: String? = null,
)
