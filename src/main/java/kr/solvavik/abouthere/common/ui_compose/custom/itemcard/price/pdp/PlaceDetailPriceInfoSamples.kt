package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Preview-only gallery that renders one PlaceDetailPriceInfo per case so the price card states can
 * be compared side by side; being private, it is not callable from app code.
 */
@Preview(showBackground = true)
@Composable
private fun PlaceDetailPriceInfoSamples () {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        Text("연박 데이터 있는 경우 - 가격 데이터 있는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        // Every sample uses the same price, 1000000, in both the top level and soldOutInfo, so any
        // visual difference comes only from days, roomType and the sold-out description.
        PlaceDetailPriceInfo(
            PlaceDetailPriceInfoUiData(
                discountPrice = 1000000,
                days = "/2박",
                roomType = PlaceDetailPriceInfoUiData.RoomType.RENT,
                soldOutInfo = PlaceDetailSoldOutUiData(
                    soldOutText = null,
                    price = 1000000,
                )
            )
        )

        Spacer(modifier = Modifier.height(10.dp))

        Spacer(modifier = Modifier.height(5.dp))
        Text("연박 데이터 없는 경우 - 가격 데이터 있는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        // Same as the first sample but with days null and roomType STAY, to show the card
        // without the multi-night suffix.
        PlaceDetailPriceInfo(
            PlaceDetailPriceInfoUiData(
                discountPrice = 1000000,
                days = null,
                roomType = PlaceDetailPriceInfoUiData.RoomType.STAY,
                soldOutInfo = PlaceDetailSoldOutUiData(
                    soldOutText = null,
                    price = 1000000,
                )
            )
        )

        Spacer(modifier = Modifier.height(5.dp))
        Text("roomType 데이터 없는 경우 - 가격 데이터 있는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        // RoomType.NONE is the case the label calls "no roomType data"; it is previewed for both
        // the sold-out and regular layouts.
        PlaceDetailPriceInfo(
            PlaceDetailPriceInfoUiData(
                discountPrice = 1000000,
                days = null,
                roomType = PlaceDetailPriceInfoUiData.RoomType.NONE,
                soldOutInfo = PlaceDetailSoldOutUiData(
                    soldOutText = null,
                    price = 1000000,
                )
            )
        )

        Spacer(modifier = Modifier.height(5.dp))
        Text("매진된 경우 - 대실 - 가격 데이터 있는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        // In these sold-out samples the only change from the regular ones is a non-null
        // soldOutInfo.soldOutText; the labels treat that as the sold-out case.
        PlaceDetailPriceInfo(
            PlaceDetailPriceInfoUiData(
                discountPrice = 1000000,
                days = null,
                roomType = PlaceDetailPriceInfoUiData.RoomType.RENT,
                soldOutInfo = PlaceDetailSoldOutUiData(
                    soldOutText = "숙소에 문의",
                    price = 1000000,
                )
            )
        )

        Spacer(modifier = Modifier.height(5.dp))
        Text("매진된 경우 - 숙박 - 가격 데이터 있는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        PlaceDetailPriceInfo(
            PlaceDetailPriceInfoUiData(
                discountPrice = 1000000,
                days = null,
                roomType = PlaceDetailPriceInfoUiData.RoomType.STAY,
                soldOutInfo = PlaceDetailSoldOutUiData(
                    soldOutText = "숙소에 문의",
                    price = 1000000,
                )
            )
        )

        Spacer(modifier = Modifier.height(5.dp))
        Text("매진된 경우 - NONE - 가격 데이터 있는 경우")
        Spacer(modifier = Modifier.height(5.dp))
        // Pairs with the RENT and STAY sold-out samples above so all three room types are covered
        // with a sold-out text set.
        PlaceDetailPriceInfo(
            PlaceDetailPriceInfoUiData(
                discountPrice = 1000000,
                days = null,
                roomType = PlaceDetailPriceInfoUiData.RoomType.NONE,
                soldOutInfo = PlaceDetailSoldOutUiData(
                    soldOutText = "숙소에 문의",
                    price = 1000000,
                )
            )
        )
    }
}
