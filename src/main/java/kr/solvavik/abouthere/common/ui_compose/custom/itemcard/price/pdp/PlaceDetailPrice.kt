/*
 * Renders a place-detail price block by handing each part of a PlaceDetailPriceUiData to its own
 * composable and placing those in the five slots of ItemCardPriceSlot. The remain, discount-info
 * and badge parts reuse shared item-card composables, while the price and fee parts use
 * PlaceDetailPriceInfo and PlaceDetailFee. A null data renders nothing. A preview wraps one fully
 * filled instance in GCTheme and a Column.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeList
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeType
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfo
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardPriceSlot
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemain
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * PDP 아이템 할인금액
 *
 * 비고 : 프로퍼티 순서와 동일하게 배치 됨
 */
@Composable
fun PlaceDetailPrice(
    data: PlaceDetailPriceUiData?,
) {
    // A null value returns before any composable is emitted, so callers hide the whole block by
    // passing null, with no empty slot left behind.
    if (data == null) return

    // Each lambda reads one property of data and is passed as a slot; placement and spacing of the
    // parts are up to ItemCardPriceSlot, and this function only maps fields to slots.
    ItemCardPriceSlot(
        remainRoomArea = { ItemCardRemain(data.remainUiData) },
        discountInfoArea = {
             ItemCardDiscountPriceInfo(data.discountPriceInfoUiData)
        },
        priceArea = {
            PlaceDetailPriceInfo(uiData = data.priceInfoUiData)
        },
        badgeArea = {
            ItemCardBadgeList(data.badgeUiData)
        },
        feeArea = {
            PlaceDetailFee(data.feeUiData)
        }
    )
}

/**
 * The Preview annotation renders this in a Pixel 4 frame for tooling; no shown code calls it at
 * runtime.
 */
@Composable
@Preview(device = Devices.PIXEL_4, name = "PlaceDetailPrice")
fun PlaceDetailPricePreview() {
    // Wrapping in GCTheme gives the slot composables the same theme values they read inside the
    // app.
    GCTheme {
        Column {
            // Every part is filled and the fee text is long so the preview shows all five slots
            // filled, including wrapping text.
            PlaceDetailPrice(
                data = PlaceDetailPriceUiData(
                    remainUiData = ItemCardRemainUiData(
                        remainText = "12월 30일 22:798:00 판매 시작",
                    ),
                    discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
                        discountRate = "30%",
                        originalPrice = 120_000,
                        walkPrice = null,
                    ),
                    priceInfoUiData = PlaceDetailPriceInfoUiData(
                        discountPrice = 100_000,
                        days = "Desc",
                        roomType = PlaceDetailPriceInfoUiData.RoomType.RENT,
                        soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = null, price = null),
                    ),
                    badgeUiData = ItemCardBadgeUiData(
                        badges = persistentListOf(
                            ItemCardBadgeType.Text("AddText1"),
                            ItemCardBadgeType.Text("AddText2"),
                        )
                    ),
                    feeUiData = PlaceDetailFeeUiData(
                        serviceFee = "GuaranteeFeeDescriptionGuaranteeFeeDescription",
                    )
                )
            )
        }

    }
}
