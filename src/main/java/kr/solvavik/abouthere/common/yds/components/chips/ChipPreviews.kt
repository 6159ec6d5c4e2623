/*
 * Renders Compose previews of YDSChip. Each preview function passes one ChipStyle to a shared row
 * builder. That builder lays out four chips, so a style can be compared across its plain, icon and
 * selected states.
 */
package kr.solvavik.abouthere.common.yds.components.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R

private object ChipPreviews {

    /**
     * Draws the same label four times in a top-aligned row spaced 5 dp apart. Only the style
     * varies between previews, and every click handler is a no-op.
     */
    @Composable
    private fun Content(
        style: ChipStyle,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Baseline chip with no icons and the default selection. Each of the next three chips
            // changes one parameter from it.
            YDSChip(
                chipStyle = style,
                text = "Chips",
                onClick = {},
                onClickLeftIcon = {},
                onClickRightIcon = {}
            )
            // Left icon only; the right icon stays unset.
            YDSChip(
                chipStyle = style,
                text = "Chips",
                leftIconResId = R.drawable.icn_yds_filter,
                onClick = {},
                onClickLeftIcon = {},
                onClickRightIcon = {}
            )
            // Right icon only, so the close drawable appears in the trailing position.
            YDSChip(
                chipStyle = style,
                text = "Chips",
                rightIconResId = R.drawable.icn_yds_close,
                onClick = {},
                onClickLeftIcon = {},
                onClickRightIcon = {}
            )
            // Selected state without icons, to show how the style renders selection.
            YDSChip(
                chipStyle = style,
                text = "Chips",
                isSelected = true,
                onClick = {},
                onClickLeftIcon = {},
                onClickRightIcon = {}
            )
        }
    }

    @Preview
    @Composable
    fun outlinePreview() {
        Content(
            style = ChipStyle.Outline
        )
    }

    @Preview
    @Composable
    fun solidPreview() {
        Content(
            style = ChipStyle.Solid
        )
    }
}
