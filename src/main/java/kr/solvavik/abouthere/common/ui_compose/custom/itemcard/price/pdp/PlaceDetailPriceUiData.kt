/*
 * Holds the five inputs that PlaceDetailPrice passes one-to-one into the slots of
 * ItemCardPriceSlot; every field is non-null, so the block can only be hidden by passing a null
 * instance.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData

data class PlaceDetailPriceUiData(
    val remainUiData: ItemCardRemainUiData,
    val discountPriceInfoUiData: ItemCardDiscountPriceInfoUiData,
    val priceInfoUiData: PlaceDetailPriceInfoUiData,
    val badgeUiData: ItemCardBadgeUiData,
    val feeUiData: PlaceDetailFeeUiData,
)
