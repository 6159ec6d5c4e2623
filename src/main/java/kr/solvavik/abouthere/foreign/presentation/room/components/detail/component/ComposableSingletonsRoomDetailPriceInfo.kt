/*
 * Holds one fixed composable that renders RoomDetailPriceInfoList with padding and a sample
 * breakdown built from RoomDetailUiData.RoomPriceInfoDetail entries. The lambda is created once
 * with the object and exposed through an internal property. Each entry carries a title, an
 * optional price, an optional list of AdditionalText lines and a PriceInfoTextType. The seven
 * sample entries cover a positive price, a null price, a zero price and a negative price, so every
 * formatting branch of the list can be seen in one render.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData

/**
 * Singleton holder; its only member is lambda1, so nothing here has state beyond that prebuilt
 * lambda.
 */
object ComposableSingletonsRoomDetailPriceInfo {
    /**
     * Seven entries in total. The first six use PRICE_DETAIL_INFO and the last uses
     * PRICE_RESULT_INFO, so the list ends with its single result row. Where a bare null follows
     * the named price, Kotlin places it in the third parameter, the same slot the other entries
     * fill by name as additionalTextList. One entry combines price = 10000.0 with a single
     * additional line. Another has price = null and two additional lines, the first long enough to
     * wrap and the second with amount 0.0. The remaining entries cover 0.0 and the negative
     * -27667.0.
     */
    internal val lambda1: @Composable () -> Unit = {
        RoomDetailPriceInfoList(
            modifier = Modifier.padding(20.dp),
            priceTextTitle = "결제 금액",
            priceInfoList = persistentListOf(
                RoomDetailUiData.RoomPriceInfoDetail(
                    title = "객실 N개 * N박 (N명 요금)",
                    price = 190547.0,
                    null,
                    type = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO
                ),
                RoomDetailUiData.RoomPriceInfoDetail(
                    title = "세금 및 봉사료",
                    price = 40015.0,
                    null,
                    type = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO
                ),
                RoomDetailUiData.RoomPriceInfoDetail(
                    title = "추가 금액",
                    price = 10000.0,
                    additionalTextList = persistentListOf(
                        RoomDetailUiData.AdditionalText(
                            "Roundtrip Speed Boat Transfer Fee",
                            1000.0
                        )
                    ),
                    type = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO
                ),
                RoomDetailUiData.RoomPriceInfoDetail(
                    title = "추가 금액",
                    price = null,
                    additionalTextList = persistentListOf(
                        RoomDetailUiData.AdditionalText(
                            "Roundtrip Speed Boat Transfer Fee Roundtrip Speed Boat Transfer Fee",
                            1000.0
                        ),
                        RoomDetailUiData.AdditionalText("Roundtrip Speed Boat Transfer Fee", 0.0),
                    ),
                    type = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO
                ),
                RoomDetailUiData.RoomPriceInfoDetail(
                    title = "결제 포함 금액",
                    price = 0.0,
                    null,
                    type = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO
                ),
                RoomDetailUiData.RoomPriceInfoDetail(
                    title = "쿠폰적용",
                    price = -27667.0,
                    null,
                    type = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO
                ),
                RoomDetailUiData.RoomPriceInfoDetail(
                    title = "결제 예상 금액",
                    price = 185321.0,
                    null,
                    type = RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_RESULT_INFO
                )
            )
        )
    }
}
