/*
 * Stacks a list of ItemCardPaybackUiData entries in a tinted panel with rounded corners, drawing
 * each entry as an ItemCardPaybackText row in list order. The caller's modifier comes first,
 * followed by the background and then the inner padding. A preview shows four sample rows inside
 * GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackText
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary

@Composable
fun PlaceDetailPayback(
    modifier: Modifier = Modifier,
    paybackList: ImmutableList<ItemCardPaybackUiData>,
) {
    // The background is applied before the padding, so the tinted shape also covers the padded
    // area. Its top corners are rounded at 4dp and its bottom corners at 13dp.
    Column(
        modifier = modifier
            .background(
                backgroundTertiary,
                shape = RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 4.dp,
                    bottomEnd = 13.dp,
                    bottomStart = 13.dp
                )
            )
            .padding(
                horizontal = 12.dp,
                vertical = 11.dp
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // spacedBy puts 4dp only between consecutive rows. An empty list still draws the panel,
        // 22dp tall from the vertical padding alone.
        paybackList.forEach {
            ItemCardPaybackText(uiData = it)
        }
    }

}

@Preview(
    name = "01 PlaceDetailPayback",
    group = "2.common",
    showBackground = true
)
@Composable
private fun PlaceDetailPaybackPreview() {
    GCTheme {
        PlaceDetailPayback(
            paybackList = persistentListOf(
                ItemCardPaybackUiData("객실정보", "기준2인 • 최대2인"),
                ItemCardPaybackUiData("이벤트", "미니바를 털어라 #객실 내 미니바 무료"),
                ItemCardPaybackUiData("패키지", "객실 내 미니바 제공(박수무관 1회 제공)"),
                ItemCardPaybackUiData("추가정보", "주차 불가"),
            )
        )
    }
}
