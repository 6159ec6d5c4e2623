/*
 * Bundles the data for each area that RoomDetailPrice passes to the slots of the price card, and
 * derives the sold-out state from the sold-out part.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData

data class RoomDetailPriceUiData(
    val roomDetailRemainUiData: ItemCardRemainUiData,
    val roomDetailDiscountPriceInfoUiData: ItemCardDiscountPriceInfoUiData,
    val roomDetailSoldOutUiData: RoomDetailSoldOutUiData,
    val roomDetailPriceInfoUiData: RoomDetailPriceInfoUiData,
    val badgeUiData: ItemCardBadgeUiData
) {
    /**
     * True whenever soldOutText is non-null; no other field is consulted.
     */
    val isSoldOut : Boolean
        get() = roomDetailSoldOutUiData.soldOutText != null
}
