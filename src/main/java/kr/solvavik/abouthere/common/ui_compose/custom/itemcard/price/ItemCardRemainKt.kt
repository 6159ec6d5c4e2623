/*
 * Shows a remaining-rooms caption over a yellow highlight bar that sits at the caption's bottom
 * edge. After layout, the Text writes its pixel width into shared state. That write resizes the
 * bar on the next composition, so the bar tracks the text's measured width.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.y400

@Composable
fun ItemCardRemain(uiData: ItemCardRemainUiData) {
    // A null text makes the whole component render nothing.
    val remainRoom = uiData.remainText ?: return

    // Starts at 0, so the bar has zero width until the Text has been measured once.
    val textWidth = remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 0.5.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        // Declared before the Text so it draws underneath it, and BottomStart keeps the 8dp bar at
        // the text's lower edge.
        Box(
            modifier = Modifier
                .size(
                    width = textWidth.intValue.pxToDp(),
                    height = 8.dp
                )
                .background(y400)
        )
        // Each layout pass stores the text's pixel width, which sizes the bar above through
        // pxToDp.
        Text(
            modifier = Modifier.onGloballyPositioned { textWidth.intValue = it.size.width },
            text = remainRoom,
            style = Caption2SemiBold(),
            color = contentPrimary,
        )
    }
}

/**
 * Renders the component inside GCTheme with a fixed sample text.
 */
@Composable
private fun RoomDetailRemainInfoPreview() {
    GCTheme {
        Box(
            modifier = Modifier.wrapContentSize()
        ) {
            ItemCardRemain(
                ItemCardRemainUiData(
                    remainText = "#N객실 남음"
                )
            )
        }
    }
}
