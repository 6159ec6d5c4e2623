/*
 * Draws the footer of an item card that either folds or expands the card's list, depending on the
 * subtype of moreButtonType. Both drawn branches fill the width, round only the bottom corners by
 * 12dp, and show a text button on the primary background. Both buttons send clicks to the same
 * onMoreButtonClick callback, so the caller must switch the state itself. Expanded shows a fold
 * label with an up arrow. Folded shows a fading gradient above a count label with a down arrow,
 * and only when the hidden count is positive.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightDownToTop

@Composable
fun ItemCardMore(
    modifier: Modifier = Modifier,
    uiData: ItemCardMoreUiData?
) {
    // A null uiData emits nothing, so a caller can pass null to leave out the footer entirely.
    if (uiData == null) return
    // type is bound here so the Folded branch can read moreRoomNumber after the smart cast; any
    // other subtype falls to else and draws nothing.
    when (val type = uiData.moreButtonType) {
        is ItemCardMoreUiData.MoreButtonType.Expanded -> {
            Box(modifier = modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 12.dp, bottomStart = 12.dp)),
                contentAlignment = Alignment.TopStart) {
                // This button uses the same callback as the Folded button, so onMoreButtonClick
                // cannot tell from the call which label was tapped and must track the current
                // state itself.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundPrimary)
                        .padding(top = 8.dp, bottom = 24.dp),
                    text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.foreign_group_fold),
                    size = ButtonSize.Text.Medium,
                    color = ButtonColor.Text.Black,
                    endIconRes = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_arrow_up,
                    onClick = uiData.onMoreButtonClick
                )
            }
        }

        is ItemCardMoreUiData.MoreButtonType.Folded -> {
            // The count is compared after toInt, so a value of 0 or less makes takeIf yield null
            // and the whole footer is skipped; for example, 3 passes and the label is formatted
            // with 3.
            type.moreRoomNumber
                .takeIf { it.toInt() > 0 }
                ?.let {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .clip(
                                shape = RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 12.dp,
                                    bottomStart = 12.dp
                                )
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A 40dp box filled with the backgroundShadeLightDownToTop vertical
                        // gradient comes first in the Column, so it sits directly above the
                        // button.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = backgroundShadeLightDownToTop
                                    ),
                                    shape = RectangleShape
                                )
                        )

                        // The same toInt value that passed the positive check fills the format
                        // argument of foreign_group_expand_format.
                        TextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(backgroundPrimary)
                                .padding(top = 8.dp, bottom = 24.dp),
                            text = stringResource(
                                id = kr.solvavik.abouthere.common.ui.R.string.foreign_group_expand_format,
                                it.toInt()
                            ),
                            size = ButtonSize.Text.Medium,
                            color = ButtonColor.Text.Black,
                            endIconRes = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_arrow_down,
                            onClick = uiData.onMoreButtonClick
                        )
                    }
                }
        }

        else -> {}
    }
}

@Preview(widthDp = 100, heightDp = 600)
@Composable
private fun GroupCardMorePreview() {
    GCTheme {
    }
}

@Preview(widthDp = 100, heightDp = 600)
@Composable
private fun GroupCardNoGradientMorePreview() {
    GCTheme {
    }
}
