/*
 * Lays out an item card's price row from three composable slots: an optional room-type area, a
 * price area and continuousArea. All three sit in one bottom-aligned Row. The default slots draw a
 * single-space Text, so the row keeps a text line's height even without content.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 객실 타입, 가격, 연박 영역을 슬롯으로 배치하는 low-level 컴포저블
 * */
@Composable
fun ItemCardPriceInfoSlot(
    roomTypeArea : @Composable (() -> Unit)? = null,
    priceArea : @Composable () -> Unit = {
        Text(text = " ")
    },
    continuousArea : @Composable () -> Unit = {
        Text(text = " ")
    },
){
    Row(
        verticalAlignment = Alignment.Bottom
    ) {
        // The 5dp gap follows the room type only when that slot is given, so a null slot leaves no
        // leading space.
        roomTypeArea?.let {
            it()
            Spacer(modifier = Modifier.width(5.dp))
        }

        // Price content gets its own Row, so its parts center on each other while the outer Row
        // aligns the slots by their bottoms.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            priceArea()
        }

        continuousArea()
    }

}
