/*
 * Renders a room's price block by filling the four areas of ItemCardPriceSlot from one
 * RoomDetailPriceUiData: remaining rooms, discount info, price or sold-out state, and badges. The
 * price area shows either the sold-out view or the price view, chosen by the data's isSoldOut
 * flag, never both. Two previews wrap the composable in GCTheme: one builds the data from the
 * sample parts, the other uses a ready-made sample with a price.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeList
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfo
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardPriceSlot
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemain
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun RoomDetailPrice(data : RoomDetailPriceUiData?) {

    // A null input emits nothing, so callers can pass missing data without laying out an empty
    // slot.
    if(data == null) return

    ItemCardPriceSlot(
        remainRoomArea = { ItemCardRemain(uiData = data.roomDetailRemainUiData) },
        discountInfoArea = { ItemCardDiscountPriceInfo(uiData = data.roomDetailDiscountPriceInfoUiData) },
        priceArea = {
            if(data.isSoldOut) {
                // When soldOutText is set, this view replaces the price view even though
                // roomDetailPriceInfoUiData is still present.
                RoomDetailSoldOut(uiData = data.roomDetailSoldOutUiData)
            } else {
                RoomDetailPriceInfo(uiData = data.roomDetailPriceInfoUiData)
            }
        },
        badgeArea = {
            ItemCardBadgeList(uiData = data.badgeUiData)
        }
    )
}

@Preview
@Composable
fun RoomDetailPricePreview() {
    GCTheme {
        // The data is assembled field by field from the sample parts, so whether the sold-out
        // branch shows depends on the sample soldOutUiData's text.
        RoomDetailPrice(data = RoomDetailPriceUiData(
            roomDetailRemainUiData = RoomDetailSampleUiData.remainUiData,
            roomDetailDiscountPriceInfoUiData = RoomDetailSampleUiData.discountPriceInfoUiData,
            roomDetailPriceInfoUiData = RoomDetailSampleUiData.priceInfoUiData,
            badgeUiData = RoomDetailSampleUiData.badgeUiData,
            roomDetailSoldOutUiData = RoomDetailSampleUiData.soldOutUiData
        ))
    }
}

@Preview
@Composable
fun RoomDetailPricePreviewWithPrice() {
    GCTheme {
        RoomDetailPrice(data = RoomDetailSampleUiData.roomDetailPriceUiDataWithPrice)
    }
}
