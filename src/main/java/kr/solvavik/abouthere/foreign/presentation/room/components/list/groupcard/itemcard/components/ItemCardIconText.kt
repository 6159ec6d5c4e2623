/*
 * Draws a card's list of small icon-plus-text rows in Compose. ItemCardIconTextList drops entries
 * whose text is blank and emits one ItemCardIconText per remaining entry, each followed by a 4dp
 * gap. Each entry's isActivated flag sets both the icon tint and the text color to interactive or
 * secondary, and sets the text weight to semibold or medium. Its isCollapsed flag caps the text at
 * ten lines. The previews wrap every sample in GCTheme so the theme's typography and colors
 * resolve.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

/**
 * Lays out one entry as a top-aligned row: the icon, a 4dp gap, then the text, which takes the
 * remaining width and may wrap.
 */
@Composable
fun ItemCardIconText(
    modifier: Modifier = Modifier,
    roomCardInfoData: ItemCardIconTextListUiData.ItemCardIconTextUiData,
) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The icon has no content description, so screen readers announce only the text. Its 2dp
        // top padding plus 12dp size spans 14dp, which sits inside the text's 16dp minimum first
        // line because the row aligns to the top.
        Image(
            painter = painterResource(id = roomCardInfoData.iconDrawableRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp)
                .size(12.dp),
            colorFilter = ColorFilter.tint(
                color = if (roomCardInfoData.isActivated) {
                    // The tint uses the same flag and the same two colors as the text color below,
                    // so the icon and the label always change state together.
                    contentInteractive
                } else {
                    contentSecondary
                },
            ),
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = roomCardInfoData.text,
            modifier = Modifier.heightIn(min = 16.dp),
            style = if (roomCardInfoData.isActivated) {
                // Only the weight depends on the flag. The copy keeps the chosen style and
                // replaces just its lineBreak, so both weights wrap the same way.
                Body3SemiBold()
            } else {
                Body3Medium()
            }.copy(
                // 구 단위로 줄바꿈
                lineBreak = LineBreak(
                    strategy = LineBreak.Strategy.Simple,
                    strictness = LineBreak.Strictness.Default,
                    wordBreak = LineBreak.WordBreak.Phrase
                )
            ),
            color = if (roomCardInfoData.isActivated) {
                contentInteractive
            } else {
                contentSecondary
            },
            overflow = if (roomCardInfoData.isCollapsed) {
                TextOverflow.Ellipsis
            } else {
                TextOverflow.Clip
            },
            maxLines = if (roomCardInfoData.isCollapsed) {
                // A collapsed entry shows at most 10 lines. For example, text that wraps to 12
                // lines shows 10, with an ellipsis at the end of the last one. When not collapsed
                // there is no line cap, so the Clip overflow never cuts lines vertically.
                10
            } else {
                Int.MAX_VALUE
            },
        )
    }
}

@Composable
fun ItemCardIconTextList(
    modifier: Modifier = Modifier,
    uiData: ItemCardIconTextListUiData,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Entries with empty or whitespace-only text are skipped entirely, so they leave neither a
        // row nor its following gap.
        uiData.infoList.filter { it.text.isNotBlank() }
            .map { textUiData ->
                ItemCardIconText(roomCardInfoData = textUiData)
                // The gap follows every row, including the last, so the column always ends with
                // 4dp of trailing space when any row is shown.
                Spacer(modifier = Modifier.height(4.dp))
            }
    }
}

/**
 * Shows the activated style: interactive color and semibold weight on a single line.
 */
@Preview(showBackground = true)
@Composable
private fun ItemCardIconTextActivePreview() {
    GCTheme {
        ItemCardIconText(
            roomCardInfoData = ItemCardIconTextListUiData.ItemCardIconTextUiData(
                iconDrawableRes = kr.solvavik.abouthere.common.yds.R.drawable.ds_ico_check_gray,
                text = "데이터 확인",
                isActivated = true,
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ItemCardIconTextInActivePreview() {
    GCTheme {
        // The explicit newline in the sample forces a second line, which shows how the inactive,
        // medium-weight style wraps under the top-aligned icon.
        ItemCardIconText(
            roomCardInfoData = ItemCardIconTextListUiData.ItemCardIconTextUiData(
                iconDrawableRes = kr.solvavik.abouthere.common.yds.R.drawable.ds_ico_check_gray,
                text = "데이터 확인\n두줄 표시를 위해 해당 텍스트가 표시됩니다.",
                isActivated = false,
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ItemCardIconTextListPreview() {
    // Mixes activated and inactive entries in one list, so the spacing between rows and the change
    // in style between them are visible together.
    GCTheme {
        ItemCardIconTextList(
            uiData = ItemCardIconTextListUiData(
                infoList = persistentListOf(
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = kr.solvavik.abouthere.common.yds.R.drawable.ds_ico_check_gray,
                        text = "취소 불가 상품",
                        isActivated = true,
                    ),
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = kr.solvavik.abouthere.common.yds.R.drawable.ds_ico_check_gray,
                        text = "바베큐 무료 제공",
                        isActivated = true,
                    ),
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        iconDrawableRes = kr.solvavik.abouthere.common.yds.R.drawable.ds_ico_check_gray,
                        text = "데이터 확인 반영을 위해 한줄 혹은 두줄의 좌우 스크롤 문구",
                        isActivated = false,
                    )
                )
            )
        )
    }
}

/**
 * FlowRow is an experimental layout API, so this preview has to opt in to it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Preview(showBackground = true)
@Composable
private fun LineBreakTestLinePreview() {
    GCTheme {
        FlowRow {
            // Mixed Latin and Korean words separated by commas show where the Simple strategy with
            // Phrase word breaking chooses to wrap.
            Text(text = "word," +
                    " word2," +
                    " 테스트로", style = Body3SemiBold().copy(
                lineBreak = LineBreak(
                    strategy = LineBreak.Strategy.Simple,
                    strictness = LineBreak.Strictness.Default,
                    wordBreak = LineBreak.WordBreak.Phrase
                )
            )
            )

            Spacer(modifier = Modifier.width(8.dp))

            // One long unbroken word with the HighQuality strategy shows how a token without break
            // points wraps when it is wider than the space available.
            Text(text = "madmadmadmadmad" + "madm",
                style = Body3SemiBold().copy(
                lineBreak = LineBreak(
                strategy = LineBreak.Strategy.HighQuality,
                strictness = LineBreak.Strictness.Default,
                wordBreak = LineBreak.WordBreak.Phrase
            )
            )
            )
        }
    }
}
