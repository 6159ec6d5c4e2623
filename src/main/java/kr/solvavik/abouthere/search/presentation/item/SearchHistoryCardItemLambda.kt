/*
 * Holds a composable lambda that renders SearchHistoryCardItem with fixed sample text.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal val searchHistoryCardItemLambda1 = @Composable {
    // The long repeated title against a fixed 162.dp width shows how the card lays out text that
    // may not fit.
    SearchHistoryCardItem(
        title = "사이판 사이판 사이판 사이판 사이판",
        description = "8.20 금 - 8.21 토, 1박 성인 2명, 객실 1개, 아이 2명 추가",
        width = 162.dp
    )
}
