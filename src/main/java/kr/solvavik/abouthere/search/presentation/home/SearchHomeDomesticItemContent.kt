/*
 * Builds the domestic search home body inside a lazy list item, with recent searches first and
 * then the real-time keyword ranking. Each header appears only when its list is non-empty, using
 * the tab's title when present and a string resource otherwise. Row clicks go to the caller's
 * callbacks, and the shared list state then scrolls back to the top.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.remote.model.response.data.SearchHomeData
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.abouthere.search.presentation.item.KeywordItem
import kr.solvavik.abouthere.search.presentation.item.SearchHistoryItem

@Composable
internal fun LazyItemScope.SearchHomeDomesticItemContent(
    recentSearchList: List<RecentSearchModel>,
    domesticTab: SearchHomeData.Tap?,
    onClickDeleteAllRecentSearchList: () -> Unit,
    domesticUiState: SearchHomeContract.UiState.DomesticUiState,
    onClickDeleteSearchHistoryItem: (Int, RecentSearchModel) -> Unit,
    onClickSearchHistoryItem: (Int, RecentSearchModel) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    onClickRealTimeKeywordItem: (RealTimeKeyword) -> Unit,
) {
    // An empty history drops the header, its delete-all action and the 6 dp gap.
    if (recentSearchList.isNotEmpty()) {
        SectionHeaderMedium(
            titleText = domesticTab?.searchHistory?.title ?: stringResource(kr.solvavik.abouthere.common.ui.R.string.search_recent_history),
            actionText = stringResource(kr.solvavik.abouthere.common.ui.R.string.search_delete_all),
            onClickAction = remember(onClickDeleteAllRecentSearchList) { { onClickDeleteAllRecentSearchList() } },
        )
        Spacer(modifier = Modifier.height(6.dp))
    }
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        // Indices passed to the callbacks are positions in recentSearchList, and the divider is
        // hidden only on the last row, so three entries give two dividers.
        recentSearchList.forEachIndexed { index, item ->
            SearchHistoryItem(
                recentSearchModel = item,
                isShowDivider = index != recentSearchList.lastIndex,
                { model ->
                    onClickSearchHistoryItem(index, model)
                    // scrollToItem suspends, so it is launched on the scope after the click
                    // callback, and index 0 returns the list to its top.
                    scope.launch { listState.scrollToItem(0) }
                },
                remember(onClickDeleteSearchHistoryItem, index) {
                    { model: RecentSearchModel -> onClickDeleteSearchHistoryItem(index, model) }
                },
            )
        }
    }
    // The 22 dp gap before the ranking appears only when history rows exist.
    if (recentSearchList.isNotEmpty()) {
        Spacer(modifier = Modifier.height(22.dp))
    }
    // 인기검색어 아이템
    if (domesticUiState.realTimeKeywordList.isNotEmpty()) {
        SectionHeaderMedium(
            titleText = domesticTab?.searchRank?.title ?: stringResource(kr.solvavik.abouthere.common.ui.R.string.search_ranking),
        )
    }
    // Its 6 dp top padding stays even when there are no keywords.
    Column(
        modifier = Modifier.padding(top = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The number shown is the keyword's rank field, not the loop index.
        domesticUiState.realTimeKeywordList.forEachIndexed { index, item ->
            KeywordItem(
                number = item.rank.toString(),
                text = item.displayKeyword,
            ) {
                onClickRealTimeKeywordItem(item)
                scope.launch { listState.scrollToItem(0) }
            }
            // Every keyword except the last gets a 2 dp spacer, so five keywords give four
            // spacers.
            if (domesticUiState.realTimeKeywordList.size - 1 != index) {
                Spacer(modifier = Modifier.padding(bottom = 2.dp))
            }
        }
    }
    // This closing 18 dp spacer is added even when both lists are empty.
    Spacer(modifier = Modifier.height(18.dp))
}
