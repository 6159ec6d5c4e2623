package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeList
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
    // A null data draws nothing at all, so callers can pass the price block before it has loaded
    // without wrapping this in their own check.
    if (data == null) return

    // Each field feeds one named slot of ItemCardPriceSlot; the slot layout decides the on-screen
    // order, not the order of these lambdas.
    ItemCardPriceSlot(
        salesSlot = { ItemCardRemain(data.remainUiData) },
        totalPriceSlot = {
             ItemCardDiscountPriceInfo(data.discountPriceInfoUiData)
        },
        avgPriceSlot = {
            PlaceDetailPriceInfo(uiData = data.priceInfoUiData)
        },
        discountSlot = {
            ItemCardBadgeList(data.badgeUiData)
        },
        additionalSlot = {
            PlaceDetailFee(data.feeUiData)
        }
    )
}

/**
 * Preview only; it runs in the IDE renderer and is not called from app code.
 */
@Composable
@Preview(device = Devices.PIXEL_4, name = "PlaceDetailPrice")
fun PlaceDetailPricePreview() {
    // The theme wrapper supplies the colors and typography the item card parts read, so the
    // preview must sit inside it.
    GCTheme {
        Column {
            // Every flag is set true and the long rate and guarantee texts are there so the
            // preview shows all five slots filled, including wrapping text.
            PlaceDetailPrice(
                data = PlaceDetailPriceUiData(
                    remainUiData = ItemCardRemainUiData(
                        isSalesTime = true,
                        displayText = "12월 30일 22:798:00 판매 시작",
                        onTimer = null,
                        onExpired = null,
                    ),
                    discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
                        saleTotalAmt = null,
                        amt = "Amt",
                        isExistPrice = true,
                    ),
                    priceInfoUiData = PlaceDetailPriceInfoUiData(
                        avgPrice = "Avg",
                        desc = "Desc",
                        isExistBadge = true,
                        isExistAvgPrice = true,
                    ),
                    badgeUiData = ItemCardBadgeUiData(
                        isSoldOut = true,
                        addTxt1 = "AddText1",
                        sentence1 = "Sentence",
                        addTxt2 = "AddText2",
                        sentence2 = "Sentence",
                    ),
                    feeUiData = PlaceDetailFeeUiData(
                        isFeeBadisplayed = true,
                        feeDescription = "Description",
                        rateName = "RateNameRateNameRateNameRateName",
                        rateDescription = "RateDesc",
                        guaranteeFeeDescription = "GuaranteeFeeDescriptionGuaranteeFeeDescription",
                    )
                )
            )
        }

    }
}
