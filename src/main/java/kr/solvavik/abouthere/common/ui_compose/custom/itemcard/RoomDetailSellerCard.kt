package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.rdp.RoomDetailPayback
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPrice
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp.RoomDetailTitleInfo
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun RoomDetailSellerCard(
    uiData: RoomDetailSellerCardUiData,
) {

    RoomDetailSellerCardSlot(
        roomDetailInfoArea = {
            RoomDetailTitleInfo(
                roomDetailTitleInfoUiData = uiData.roomDetailTitleInfoUiData
            )
        },
        roomDetailPriceInfoArea = {
            RoomDetailPrice(
                uiData = uiData.roomDetailPriceInfoUiData
            )
        },
        // The payback area is only passed when there is payback data
        roomDetailPaybackArea = if (uiData.paybackUiData != null) {
            {
                // uiData.paybackUiData is read again inside the lambda, so the call site depends
                // on the property being stable enough for the null check above to carry over.
                RoomDetailPayback(
                    uiData = uiData.paybackUiData
                )
            }
        } else {
            // Passing null, not an empty lambda, makes the slot use the 20.dp closing gap and skip
            // the payback area entirely.
            null
        }
    )
}

@YDSPreviews
@Composable
fun RoomDetailSellerCardPreview() {
    GCTheme {
        RoomDetailSellerCard(

            uiData = RoomDetailSellerCardUiData(
                isSoldOut = false,
                roomDetailTitleInfoUiData = RoomDetailTitleInfoUiData(
                    isPreferred = true,
                    title = "제목제목제목제목제목제목제목제목제목제목제목제목",
                    tag = RoomDetailTitleInfoUiData.Tag.STATE_DEFAULT(value = "공동객실 / 보이그룹 / 패키지명"),
                    tagType = RoomDetailTitleInfoUiData.TagType.LPAY,
                    isPg = true,
                    isEventPg = true,
                    isPaybackPg = true,
                    warn = "취소불가"
                ),
                roomDetailPriceInfoUiData = RoomDetailPriceData.ListData(
                    price = "238,255",
                    priceInfo = "/ 1박 현장결제",
                    eventTags = listOf(
                        EventTagData.ListData(
                            title = "14%"
                        ),
                        EventTagData.ListData(
                            title = "이벤트명"
                        ),
                    )
                ),
                paybackUiData = RoomDetailPaybackData(
                    saleRatio = 10,
                    accentColor = "#402a13",
                    subColor = "#986d2e"
                )
            )

        )
    }
}

/**
 * Each area defaults to empty, and the payback slot is nullable so that callers can leave it out.
 */
@Composable
fun RoomDetailSellerCardSlot(
    modifier: Modifier = Modifier,
    roomDetailInfoArea:  @Composable () -> Unit = {},
    roomDetailPriceInfoArea:  @Composable () -> Unit = {},
    roomDetailPaybackArea:  (@Composable () -> Unit)? = null

) {

    // The background and large shape are applied before the padding, so the rounded fill covers
    // the padded area too. Only the top gets padding here, and horizontal padding is left to each
    // row.
    Column(
        modifier = modifier
            .background(
                color = backgroundPrimary,
                shape = GCTheme.shapes.large
            )
            .padding(
                top = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the title info to the start and the price to the end of the
        // full-width row. Both are aligned to the top so that a title that wraps over several
        // lines does not move the price down.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            roomDetailInfoArea()
            roomDetailPriceInfoArea()
        }

        // The gap below the title and price row is 16.dp when a payback area follows and 20.dp
        // when the card ends here, so the bottom edge matches the 20.dp top padding.
        Spacer(
            modifier = Modifier.height(
                height = if(roomDetailPaybackArea != null) { 16.dp } else { 20.dp }
            )
        )

        roomDetailPaybackArea?.let {
            it()
        }
    }
}
