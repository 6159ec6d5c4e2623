/*
 * Fills a horizontal lazy list for area search from one UI state snapshot: a 20 dp spacer at each
 * end, then an optional nearby chip and an optional run of recent-area chips, each shown only when
 * its flag in the state is set. The click callbacks are handed on to the chip item classes, so the
 * row itself holds no logic beyond ordering and gating.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel

internal class SearchDetailAreaLazyRowContent(
    private val searchAreaUiState: SearchDetailContract.UiState.SearchAreaUiState,
    private val onClickNearbyChip: () -> Unit,
    private val onClickRecentAreaChip: (RecentAreaModel) -> Unit,
    private val onClickRecentAreaChipRemove: (RecentAreaModel) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(
        lazyRow: LazyListScope
    ) {

        // 맨 앞쪽 여백
        lazyRow.item { Spacer(modifier = Modifier.width(20.dp)) }

        // 근처 여행지 칩
        if (searchAreaUiState.isShowNearbyChip) {
            lazyRow.item {
                // A new chip item is built each time this item composes and is invoked with the
                // LazyItemScope as its receiver.
                SearchDetailAreaNearbyChipItem(onClickNearbyChip).invoke(this)
            }
        }

        // 최근 검색 여행지 칩
        if (searchAreaUiState.isShowRecentArea) {

            // Items are added by count with no key, and each chip gets the whole state plus its
            // index; for example, with both flags on and 3 recent areas the row holds 1 + 1 + 3 +
            // 1 = 6 items.
            lazyRow.items(
                count = searchAreaUiState.recentAreas.size,
                itemContent = { index ->
                    SearchDetailAreaRecentChipItems(
                        searchAreaUiState = searchAreaUiState,
                        onClickRecentAreaChip = onClickRecentAreaChip,
                        onClickRecentAreaChipRemove = onClickRecentAreaChipRemove
                    ).invoke(this, index)
                }
            )
        }

        // 맨 뒤쪽 여백
        lazyRow.item  { Spacer(modifier = Modifier.width(20.dp)) }
    }
}
