/*
 * Turns one RoomDetailUiData into the content of the room detail bottom sheet by filling the named
 * area lambdas of RoomDetailScreenSlot, which owns the sheet, the layout and the reservation
 * button. Each area lambda checks its own slice of the data and emits a section only when there is
 * something to show, so sections appear or vanish independently. Missing text values become empty
 * strings, and missing lists become empty persistent lists. The whole screen composes nothing
 * unless both the room id and the price token are present. Callbacks for dismissal, image taps and
 * reservation are passed through unchanged.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.SquareStyleInfo
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.foundation.color_text_tint_secondary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.r5
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomDetailGridInfoText
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomDetailInfoTitle
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomDetailPriceInfoList
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomDetailSellerInfo
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomParagraphBG
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomSurcharges

/**
 * Shows a room's details inside the bottom sheet controlled by showBottomSheet; onReservationClick
 * has no default and is handed to the slot as is, so the slot decides when it fires and with which
 * arguments.
 */
@Composable
fun RoomDetailScreen(
    modifier: Modifier = Modifier,
    showBottomSheet: YDSBottomSheetState,
    onDismiss: () -> Unit = {},
    roomDetailUiData: RoomDetailUiData = RoomDetailUiData(),
    onImageClick: (Int, List<RoomPhoto>, String) -> Unit = {_, _, _ ->},
    onReservationClick: (roomTypeId: Long, employeePayPrice: String) -> Unit,
) {

    // Returning early from a composable emits no UI, so without a room id RoomDetailScreenSlot is
    // never called and no sheet content exists for showBottomSheet to display.
    val roomId = roomDetailUiData.roomId ?: return
    // Same early exit for the price token, since the slot needs it alongside the room id.
    val priceToken = roomDetailUiData.priceToken ?: return
    // A missing total price still gives the button a non-null label, just an empty one.
    val priceTotalText = roomDetailUiData.totalPriceText.orEmpty()

    RoomDetailScreenSlot(
        modifier = modifier,
        showBottomSheet = showBottomSheet,
        roomId = roomId,
        priceToken = priceToken,
        buttonText = priceTotalText,
        onDismiss = onDismiss,
        titleArea = {
            //객실이미지
            RoomDetailInfoTitle(
                roomPhotos = roomDetailUiData.roomPhotos?.toPersistentList() ?: persistentListOf(),
                title = roomDetailUiData.roomTitle.orEmpty(),
                desc = roomDetailUiData.roomDesc,
                onImageClick = onImageClick,
            )
        },
        columnInfoArea = {
            roomDetailUiData.infoList
                .takeIf { it.isNotEmpty() }
                ?.let {
                    //전체 표시
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each info item becomes its own grid block, stacked top to bottom in list
                        // order, with the column count, word limit and overflow flag taken from
                        // that item alone; an empty info list fails the takeIf above, so no Column
                        // is emitted.
                        it.forEach { item ->

                            RoomDetailGridInfoText(
                                infoList = item.columnData,
                                infoTitle = item.columnTitle,
                                columns = item.columnNumber,
                                maxWordCount = item.maxWordCount,
                                isTextOverflow = item.isTextOverflow,
                            )

                        }
                    }
                }
        },
        priceInfoArea = {
            RoomDetailPriceInfoList(
                modifier = Modifier.padding(top = 8.dp),
                priceInfoTitle = roomDetailUiData.priceInfoTitle,
                priceInfoList = roomDetailUiData.priceInfoList,
            )
        },
        reservationInfoArea = {},
        sellerInfoArea = {
            roomDetailUiData.roomDetailSellerInfoUiData ?.let {
                // The seller section is left out entirely when the seller data is null.
                RoomDetailSellerInfo(uiData = it)
            }
        },
        cancellationInfoArea = {
            roomDetailUiData.cancellationPolicy
                ?.let { it.translatedText?.takeIfNotBlank() ?: it.text }
                ?.takeIfNotBlank()
                ?.let {
                    // The policy text prefers translatedText when takeIfNotBlank keeps it and
                    // otherwise falls back to the original text; the result goes through
                    // takeIfNotBlank again, and only if it survives is this single-entry paragraph
                    // shown, with its detail text in the critical content color.
                    RoomParagraphBG(
                        modifier = Modifier.padding(top = 8.dp),
                        paragraphTitle = stringResource(id = R.string.foreign_dialog_room_detail_section_policy),
                        paragraphContents = persistentListOf(
                            YDSParagraphBGContent(
                                contents = persistentListOf(
                                    YDSParagraphBGContent.Contents(
                                        text = it
                                    )
                                )
                            )
                        ),
                        squareStyleInfo = SquareStyleInfo(
                            contentsDetailTextColor = contentCritical,
                        ),
                    )
                }
        },
        extraChargeInfoArea = {
            roomDetailUiData.surcharges?.takeIf { it.isNotEmpty() }?.let {
                // Surcharges are shown only when the list is non-null and has at least one entry.
                RoomSurcharges(
                    modifier = Modifier.padding(top = 8.dp),
                    surcharges = it
                )
            }
        },
        promotionInfoArea = {
            roomDetailUiData.promotions
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // All promotion strings go into one paragraph, one Contents entry per string
                    // in list order, on a secondary-tint background; the inner lambda's it is the
                    // single string, shadowing the outer list.
                    RoomParagraphBG(
                        modifier = Modifier.padding(top = 8.dp),
                        paragraphTitle = stringResource(id = R.string.foreign_dialog_room_detail_promotion_title),
                        paragraphContents = persistentListOf(
                            YDSParagraphBGContent(
                                contents =  it.map { YDSParagraphBGContent.Contents(text = it)}.toPersistentList()
                            )
                        ),
                        squareStyleInfo = SquareStyleInfo(
                            squareBackgroundColor = color_text_tint_secondary,
                        )
                    )
                }
        },
        productInfoArea = {
            roomDetailUiData.notices
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The notice list may contain nulls, which are dropped before mapping, but the
                    // emptiness check runs on the raw list, so a list holding only nulls still
                    // shows the titled paragraph with no entries.
                    RoomParagraphBG(
                        modifier = Modifier.padding(top = 8.dp),
                        paragraphTitle = stringResource(id = R.string.foreign_dialog_room_detail_notices_title),
                        paragraphContents = persistentListOf(
                            YDSParagraphBGContent(
                                contents = it
                                    .filterNotNull()
                                    .map { YDSParagraphBGContent.Contents(text = it) }
                                    .toPersistentList()
                            )
                        ),
                        squareStyleInfo = SquareStyleInfo(
                            squareBackgroundColor = color_text_tint_secondary,
                        )
                    )
                }

        },
        onReservationClick = onReservationClick,
    )
}

@Preview(showSystemUi = true)
@Composable
fun RoomDetailScreenPreview() {
    GCTheme {

    }
}
