/*
 * Builds the place-detail room title block by filling the two content slots of
 * ItemCardTitleInfoSlot from a PlaceDetailTitleInfoUiData, and offers a themed preview of it.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.pdp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.ItemCardTitleInfoSlot
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd88

/**
 * Renders a room title card through ItemCardTitleInfoSlot, passing the title text as the title slot
 * and the extra room info as the additional info slot.
 */
@Composable
fun PlaceDetailTitleInfo(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailTitleInfoUiData
) {
    ItemCardTitleInfoSlot(
        modifier = modifier,
        titleInfoArea = {
            //객실명
            uiData.title?.ifBlank { null }?.let {
                // A null or blank title becomes null through ifBlank, so let is skipped and no
                // Text is emitted; the title slot then stays empty rather than showing whitespace.
                Text(
                    text = it,
                    color = nd88,
                    fontSize = 17.dpToSp(),
                    style = GCTheme.typography.font_b,
                )
            }
        },
        additionalInfoArea = {
            //객실 부가 정보
            uiData.roomAdditionalName?.ifBlank { null }?.let {
                // This uses the same null-or-blank filter as the title, so the data class default
                // of "" yields no additional-info Text at all.
                Text(
                    text = it,
                    color = contentTertiary,
                    style = Body3Medium(),
                )
            }
        }
    )
}

@Preview
@Composable
fun PlaceDetailInfoPreview() {
    // The preview wraps the card in GCTheme, the same theme object whose typography the title text
    // reads.
    GCTheme {
        PlaceDetailTitleInfo(
            uiData = PlaceDetailTitleInfoUiData(
                title = "객실명_판매완료",
                roomAdditionalName = "Netflix 무료 | 65인치 TV | 미러링 | 일체형 PC"
            )
        )
    }
}
