/*
 * Draws a horizontal row of equal circular dots, one for each of count items, with the dot at
 * position in the selected color and the rest in the unselected color. The style supplies the
 * size, spacing and both colors.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun DotIndicator(
    modifier: Modifier = Modifier,
    position: Int,
    count: Int,
    style: DotIndicatorStyle = DotIndicatorStyle()
) {
    // Zero or one item draws nothing, so the caller's modifier is not laid out at all.
    if (count < 2) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(style.spaceSizeEachDot),
        verticalAlignment = Alignment.Top
    ) {
        // Exactly one dot matches only when position is in 0 until count; a negative or too large
        // position leaves every dot unselected.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(style.dotSize)
                    .clip(CircleShape)
                    .background(if (index == position) style.selectedDotColor else style.unSelectedDotColor)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDotIndicator() {
    // With position 0 and count 5, the first of five dots is selected.
    GCTheme {
        DotIndicator(
            position = 0,
            count = 5
        )
    }
}
