/*
 * Builds six PlaceDetailPriceInfoUiData samples and stacks a PlaceDetailPriceInfo for each in one
 * Column, each under a caption Text. The samples cover the RENT, STAY and NONE room types, first
 * without and then with sold-out text. They all share the same discountPrice of 1000000, so any
 * visible difference comes only from days, roomType or soldOutInfo.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val PlaceDetailPriceInfoLambda3: @Composable () -> Unit = @Composable {

    // Only this case sets days, so it alone shows the "/2박" suffix next to the
    // price.
    val rentOnlyInfo = PlaceDetailPriceInfoUiData(
        discountPrice = 1000000,
        days = "/2박",
        roomType = PlaceDetailPriceInfoUiData.RoomType.RENT,
        soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = null, price = null)
    )

    // Identical to the rent case except that days is null and roomType is STAY, so the card is
    // drawn with no suffix after the price.
    val stayOnlyInfo = PlaceDetailPriceInfoUiData(
        discountPrice = 1000000,
        days = null,
        roomType = PlaceDetailPriceInfoUiData.RoomType.STAY,
        soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = null, price = null)
    )

    // A NONE room type with no days and no sold-out text, so every nullable field in this sample
    // is null.
    val noneOnlyInfo = PlaceDetailPriceInfoUiData(
        discountPrice = 1000000,
        days = null,
        roomType = PlaceDetailPriceInfoUiData.RoomType.NONE,
        soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = null, price = null)
    )

    // The three sold-out cases differ only by roomType; soldOutText is set while price
    // stays null in all of them.
    val rentSoldOutInfo = PlaceDetailPriceInfoUiData(
        discountPrice = 1000000,
        days = null,
        roomType = PlaceDetailPriceInfoUiData.RoomType.RENT,
        soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = "숙소에 문의", price = null)
    )

    val staySoldOutInfo = PlaceDetailPriceInfoUiData(
        discountPrice = 1000000,
        days = null,
        roomType = PlaceDetailPriceInfoUiData.RoomType.STAY,
        soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = "숙소에 문의", price = null)
    )

    val noneSoldOutInfo = PlaceDetailPriceInfoUiData(
        discountPrice = 1000000,
        days = null,
        roomType = PlaceDetailPriceInfoUiData.RoomType.NONE,
        soldOutInfo = PlaceDetailSoldOutUiData(soldOutText = "숙소에 문의", price = null)
    )

    // Start alignment with Top arrangement stacks each caption and card left-aligned from the top.
    // No scroll modifier is applied, so all six entries have to fit in the height given to the
    // Column.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Each entry repeats one pattern: a 5dp gap, a caption Text, another 5dp gap, then the
        // price card.
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = "연박 데이터 있는 경우 - 가격 데이터 없는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        PlaceDetailPriceInfo(uiData = rentOnlyInfo)
        // These two spacers add 15dp after the first card, while each later card is followed by
        // only 5dp.
        Spacer(modifier = Modifier.height(10.dp))
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = "연박 데이터 없는 경우 - 가격 데이터 없는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        PlaceDetailPriceInfo(uiData = stayOnlyInfo)
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = "roomType 데이터 없는 경우 - 가격 데이터 없는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        PlaceDetailPriceInfo(uiData = noneOnlyInfo)
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = "매진된 경우 - 대실 - 가격 데이터 없는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        // This starts the sold-out entries, which follow the same room-type order as the first
        // three: RENT, STAY, then NONE.
        PlaceDetailPriceInfo(uiData = rentSoldOutInfo)
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = "매진된 경우 - 숙박 - 가격 데이터 없는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        PlaceDetailPriceInfo(uiData = staySoldOutInfo)
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = "매진된 경우 - NONE - 가격 데이터 없는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        // The last card has no trailing spacer, so the Column ends at this card's bottom edge.
        PlaceDetailPriceInfo(uiData = noneSoldOutInfo)
    }
}
