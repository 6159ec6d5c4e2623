/*
 * Lays out one room-detail paragraph: an optional bold title stacked above a YDSParagraphBG that
 * draws the supplied contents. All data, including the square style, comes from the caller, so the
 * same arguments always produce the same layout.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.components.paragraph.bg.SquareStyleInfo
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBG
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary

/**
 * 상태를 갖지 않으며 외부에서 필요한 state를 주입해야 합니다.
 */
@Composable
fun RoomParagraphBG(
    modifier: Modifier = Modifier,
    paragraphTitle: String? = null,
    paragraphContents: ImmutableList<YDSParagraphBGContent>,
    squareStyleInfo: SquareStyleInfo? = SquareStyleInfo(),
){
    // The caller's modifier applies only to this outer Column, not to the title or the paragraph
    // body. The Column stacks the children from the top, aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // When paragraphTitle is null, no Text is emitted. The paragraph body then starts at the
        // top of the column, without the title's 12dp vertical padding above it.
        paragraphTitle?.let { paragraphTitle ->
            Text(
                text= paragraphTitle,
                modifier = Modifier.padding(vertical = 12.dp),
                color = color_text_dark_primary,
                style = Title2Bold(),
            )
        }
        // An explicit null squareStyleInfo falls back to the default SquareStyleInfo().
        YDSParagraphBG(
            paragraphContents = paragraphContents,
            squareStyleInfo = squareStyleInfo ?: SquareStyleInfo()
        )
    }
}
