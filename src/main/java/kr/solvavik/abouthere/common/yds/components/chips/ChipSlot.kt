/*
 * Lays out a chip's body as one row of three composable slots: a left image, the main content and
 * a right image. They are packed from the start and centred vertically, and the caller's modifier
 * sets the row's size.
 */
package kr.solvavik.abouthere.common.yds.components.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * 칩의 내부 컨텐츠 영역을 React한 몸체 역할 컴포저블
 */
@Composable
internal fun ChipSlot(
    modifier: Modifier,
    leftImage: @Composable RowScope.() -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    rightImage: @Composable RowScope.() -> Unit = {}
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The slots run in this fixed order, so the left image always comes before the content and
        // the right image after it. A slot left at its empty default adds nothing to the row.
        leftImage()
        content()
        rightImage()
    }
}

@Preview
@Composable
fun ChipSlotPreview(){
    GCTheme {
        // Only the height is set and both slots given are empty, so this preview shows an empty 32
        // dp row.
        ChipSlot(
            modifier = Modifier.height(32.dp),
            rightImage = {
            },
            content = {
            }
        )
    }
}
