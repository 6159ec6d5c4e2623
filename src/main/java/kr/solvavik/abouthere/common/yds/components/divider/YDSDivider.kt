/*
 * Draws a horizontal divider as a full-width vertical stack of three pieces: an empty gap, a
 * filled bar and a second gap. YDSDivider reads the two gap heights, the bar thickness and the bar
 * color from a DividerStyle. It wraps each piece in a slot lambda and hands them to DividerSlot, a
 * private column that stacks them top to bottom.
 */
package kr.solvavik.abouthere.common.yds.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * The total height is topSpacing plus thickness plus bottomSpacing; for example 8, 1 and 8 dp give
 * a 17 dp column, and a zero spacing lets the bar sit flush.
 */
@Composable
fun YDSDivider(
    modifier: Modifier = Modifier,
    info: YdsInfo? = YdsInfo.Divider,
    style: DividerStyle
) {
    // fillMaxWidth comes after the caller's modifier, so the width is filled within whatever
    // constraints that modifier leaves.
    DividerSlot(
        modifier = modifier
            .fillMaxWidth()
            ,
        topSpacing = {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(style.topSpacing)
            )
        },
        divider = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(style.thickness)
                    .background(style.color)
            )
        },
        bottomSpacing = {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(style.bottomSpacing)
            )
        }
    )
}

@Composable
private fun DividerSlot(
    modifier: Modifier = Modifier,
    topSpacing: @Composable ColumnScope.() -> Unit,
    divider: @Composable ColumnScope.() -> Unit,
    bottomSpacing: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The call order sets the vertical order, so swapping these lines would move the bar.
        topSpacing()
        divider()
        bottomSpacing()
    }
}

@Composable
private fun PreviewGCDividerTopOnlySpacing() {
    GCTheme { }
}

@Composable
private fun PreviewGCDividerBottomOnlySpacing() {
    GCTheme { }
}

@Composable
private fun PreviewGCDividerTopAndBottomSpacing() {
    GCTheme { }
}

@Composable
private fun PreviewGCDividerNoSpacing() {
    GCTheme { }
}
