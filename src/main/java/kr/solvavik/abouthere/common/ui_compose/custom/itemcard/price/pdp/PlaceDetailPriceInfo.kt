/*
 * Builds a place detail price row by filling the three areas of ItemCardPriceInfoSlot from
 * PlaceDetailPriceInfoUiData: a room type label picked by roomType, a price area and a days area.
 * The isSoldOut flag switches the price area between PlaceDetailSoldOut, fed from soldOutInfo, and
 * the discounted amount followed by the won unit string. Two previews render the RENT and NONE
 * cases.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardPriceInfoSlot
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

@Composable
fun PlaceDetailPriceInfo(
    uiData: PlaceDetailPriceInfoUiData
) {
    ItemCardPriceInfoSlot(
        roomTypeArea = when (uiData.roomType) {
            // Each branch yields a composable lambda, not a call, so the label text is composed
            // inside the slot rather than here.
            PlaceDetailPriceInfoUiData.RoomType.RENT -> PlaceDetailPriceInfoLambda1
            PlaceDetailPriceInfoUiData.RoomType.STAY -> PlaceDetailPriceInfoLambda2
            // NONE passes a null area, so the slot gets no room type label.
            PlaceDetailPriceInfoUiData.RoomType.NONE -> null
        },
        priceArea = {
            if (uiData.isSoldOut) {
                // When isSoldOut is false, soldOutInfo is never read, so its contents matter only
                // for sold-out data.
                PlaceDetailSoldOut(
                    uiData = uiData.soldOutInfo
                )
            } else {
                // A discountPrice of zero or less falls back to the fixed text "0" instead of a
                // formatted number; 10000 goes through formatDecimal.
                Text(
                    text = uiData.discountPrice.takeIf { it > 0 }?.formatDecimal() ?: "0",
                    style = Title1Bold(),
                    color = contentPrimary
                )

                // The unit is a separate Text after the number, so the amount and the unit keep
                // their own styles, Title1Bold and Title2Regular.
                Text(
                    text = stringResource(R.string.won),
                    style = Title2Regular(),
                    color = contentPrimary
                )
            }
        },
        continuousArea = {
            uiData.days?.let {
                // A null days value composes nothing here, but an empty string would still compose
                // an empty Text.
                Text(
                    text = it,
                    style = Body3Medium(),
                    color = contentPrimary
                )
            }
        }
    )
}

@Preview
@Composable
private fun ItemCardPriceInfoPreview() {
    GCTheme {
        // RENT with discountPrice 10000 shows the first room type label, the formatted amount with
        // the unit, and the text from stayDayToUiText(2).
        PlaceDetailPriceInfo(
            uiData = PlaceDetailPriceInfoUiData(
                roomType = PlaceDetailPriceInfoUiData.RoomType.RENT,
                days = PlaceDetailPriceInfoUiData.stayDayToUiText(2),
                discountPrice = 10000,
                soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = null, price = null)
            )
        )
    }
}

@Preview
@Composable
private fun ItemCardPriceInfoNonMotelPreview() {
    GCTheme {
        // NONE with null days gives the slot no room type label and a days area that composes
        // nothing, so this function composes only the amount and the unit text.
        PlaceDetailPriceInfo(
            uiData = PlaceDetailPriceInfoUiData(
                roomType = PlaceDetailPriceInfoUiData.RoomType.NONE,
                days = null,
                discountPrice = 10000,
                soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = null, price = null)
            )
        )
    }
}
