/*
 * Shows a room detail sold-out label in the tertiary content color with Title1Bold style, or
 * nothing when no text is given. The preview stacks one set case and one unset case.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun RoomDetailSoldOut(
    uiData: RoomDetailSoldOutUiData
) {

    // A null soldOutText emits no composable, so the slot takes no space instead of holding an
    // empty Text. The early return also lets soldOutText smart-cast to String below.
    if (uiData.soldOutText == null) return

    Text(
        text = uiData.soldOutText,
        color = contentTertiary,
        style = Title1Bold()
    )
}

@Preview(showBackground = true)
@Composable
private fun RoomDetailSoldOutPreview() {
    GCTheme {
        Column {

            val uiDataList = listOf(
                RoomDetailSoldOutUiData(
                    soldOutText = "매진",
                ),

                RoomDetailSoldOutUiData(
                    soldOutText = null
                )
            )

            // Each sample gets a 10 dp spacer first, so the null sample still adds its spacer.
            uiDataList.forEach {
                Spacer(Modifier.height(10.dp))
                RoomDetailSoldOut(uiData = it)
            }
        }

    }

}
