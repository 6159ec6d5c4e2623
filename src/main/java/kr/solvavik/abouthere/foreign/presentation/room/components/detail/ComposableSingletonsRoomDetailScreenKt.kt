/*
 * Keeps two reusable composable lambdas for the room detail screen. The first lambda draws a
 * padded, highlighted paragraph block. It holds two price option notes taken from string
 * resources, and only the first is bulleted. The second lambda draws the whole room detail screen
 * from fixed sample values. It opens with a bottom sheet state that skips the partially expanded
 * stop, and it passes a trailing callback with two arguments that does nothing. The two lambdas
 * share no state, and neither depends on the other or on any call order.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted
import kr.solvavik.abouthere.common.yds.foundation.nd48
import kr.solvavik.abouthere.common.yds.foundation.nd64
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_DETAIL_INFO
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType.PRICE_RESULT_INFO
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomDetailSellerInfoUiData

/**
 * The lambdas are stored as vals on an object, so each is built once and the same instance is
 * handed out on every read. The sample data covers several edge cases. One info column has six
 * entries, one grid cell, a count of six and no expand toggle. The other has nine entries in two
 * grid cells, a count of six and the toggle turned on. The price rows include one with a null
 * amount and two added fees, one with zero, and a negative coupon row. The final PRICE_RESULT_INFO
 * row comes after all the PRICE_DETAIL_INFO rows.
 */
internal object ComposableSingletonsRoomDetailScreenKt {

    // Price option notes shown in a highlighted paragraph box
    internal val priceOptionDetailParagraph: @Composable () -> Unit = {
        kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomParagraphBG(
            modifier = Modifier.padding(top = 8.dp),
            contents = persistentListOf(
                YDSParagraphBGContent(
                    contents = persistentListOf(
                        YDSParagraphBGContent.Contents(
                            content = stringResource(R.string.foreign_room_price_option_detail1),
                            isBullet = true
                        ),
                        YDSParagraphBGContent.Contents(
                            content = stringResource(R.string.foreign_room_price_option_detail2)
                        )
                    )
                )
            ),
            style = kr.solvavik.abouthere.common.yds.components.paragraph.bg.SquareStyleInfo(
                bg = backgroundContainerHighlighted,
                sp = nd48,
                tp = nd64
            )
        )
    }

    // Room detail screen filled with sample data
    internal val roomDetailScreenSample: @Composable () -> Unit = {
        RoomDetailScreen(
            state = rememberYDSBottomSheetState(
                skipPartiallyExpanded = true
            ),
            data = RoomDetailUiData(
                id = "123",
                currencyId = 2,
                propertyToken = "token",
                availableRooms = 123,
                availableTax = 2044402,
                availableTotal = 204402,
                photos = persistentListOf(
                    RoomPhoto(
                        id = "",
                        hash = "",
                        url = "",
                        imageId = "",
                        key = ""
                    ),
                    RoomPhoto(
                        id = "",
                        hash = "",
                        url = "",
                        imageId = "",
                        key = ""
                    )
                ),
                title = "스탠다드 더블룸 (금연)",
                subTitle = "Standard Double Room - Non-smoking",
                infoDetails = persistentListOf(
                    RoomDetailUiData.ColumnInfo(
                        title = "객실 및 옵션 정보",
                        infos = persistentListOf(
                            "최대 3명 객실",
                            "킹베드 1개",
                            "간이침대 N개 포함",
                            "최대 3명 객실",
                            "킹베드 1개",
                            "간이침대 N개 포함"
                        ),
                        gridCells = 1,
                        count = 6,
                        showExpandToggle = false
                    ),
                    RoomDetailUiData.ColumnInfo(
                        title = "객실 내 편의시설",
                        infos = persistentListOf(
                            "최대 3명 객실",
                            "킹베드 1개",
                            "간이침대 N개 포함",
                            "최대 3명 객실",
                            "킹베드 1개",
                            "간이침대 N개 포함",
                            "최대 3명 객실",
                            "킹베드 1개",
                            "간이침대 N개 포함"
                        ),
                        gridCells = 2,
                        count = 6,
                        showExpandToggle = true
                    )
                ),
                priceInfoTitle = "결제 금액",
                priceInfos = persistentListOf(
                    RoomDetailUiData.RoomPriceInfoDetail(
                        title = "객실 N개 * N박 (N명 요금)",
                        amount = 190547.0,
                        additionalFee = null,
                        type = PRICE_DETAIL_INFO
                    ),
                    RoomDetailUiData.RoomPriceInfoDetail(
                        title = "세금 및 봉사료",
                        amount = 40015.0,
                        additionalFee = null,
                        type = PRICE_DETAIL_INFO
                    ),
                    RoomDetailUiData.RoomPriceInfoDetail(
                        title = "추가 금액",
                        amount = 10000.0,
                        additionalFee = persistentListOf(
                            RoomDetailUiData.AdditionalText(
                                title = "Roundtrip Speed Boat Transfer Fee",
                                additionalFee = 1000.0
                            )
                        ),
                        type = PRICE_DETAIL_INFO
                    ),
                    RoomDetailUiData.RoomPriceInfoDetail(
                        title = "추가 금액",
                        amount = null,
                        additionalFee = persistentListOf(
                            RoomDetailUiData.AdditionalText(
                                title = "Roundtrip Speed Boat Transfer Fee",
                                additionalFee = 1000.0
                            ),
                            RoomDetailUiData.AdditionalText(
                                title = "Roundtrip Speed Boat Transfer Fee",
                                additionalFee = 1000.0
                            )
                        ),
                        type = PRICE_DETAIL_INFO
                    ),
                    RoomDetailUiData.RoomPriceInfoDetail(
                        title = "결제 포함 금액",
                        amount = 0.0,
                        additionalFee = null,
                        type = PRICE_DETAIL_INFO
                    ),
                    RoomDetailUiData.RoomPriceInfoDetail(
                        title = "쿠폰적용",
                        amount = -27667.0,
                        additionalFee = null,
                        type = PRICE_DETAIL_INFO
                    ),
                    RoomDetailUiData.RoomPriceInfoDetail(
                        title = "결제 예상 금액",
                        amount = 185321.0,
                        additionalFee = null,
                        type = PRICE_RESULT_INFO
                    )
                ),
                sellerInfo = RoomDetailSellerInfoUiData(
                    companyName = "Sample Travel Pte.Ltd.",
                    ceoName = "Jane Doe",
                    companyAddress = "1 Sample Street, #01-01 Sample Tower, Singapore 000000",
                    companyPhoneNumber = "+ 1 555 010 0000",
                    businessRegistrationNumber = "000000000A",
                    email = "seller@seller.example"
                )
            )
        ) { _, _ -> }
    }
}
