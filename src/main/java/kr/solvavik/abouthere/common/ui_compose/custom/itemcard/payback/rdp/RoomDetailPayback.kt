/*
 * Draws a payback text strip for the bottom of a room detail card. Null data draws nothing;
 * otherwise ItemCardPaybackText gets a full-width, 35dp-high box with an nd2 background and
 * rounded bottom corners. A preview renders sample data inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.rdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackText
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd2

// 객실 상세 - paback
@Composable
fun RoomDetailPayback(
    uiData: ItemCardPaybackUiData?
) {
    // Returning early on null emits nothing, so no empty strip takes up space.
    uiData ?: return

    // Background comes before padding, so the colour fills the whole 35dp box. The 9dp top and
    // 10dp bottom padding leave 16dp of height for the text.
    ItemCardPaybackText(
        modifier = Modifier
            .height(35.dp)
            .fillMaxWidth()
            .background(nd2, RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp) )
            .padding(start = 20.dp, top = 9.dp, bottom = 10.dp),
        uiData,
    )
}

@Preview
@Composable
private fun RoomDetailPaybackPreview() {
    GCTheme {
        RoomDetailPayback(
            uiData = ItemCardPaybackUiData(
                title = "페이백.",
                content = "페이백 50%쿠폰 증정"
            )
        )
    }
}
