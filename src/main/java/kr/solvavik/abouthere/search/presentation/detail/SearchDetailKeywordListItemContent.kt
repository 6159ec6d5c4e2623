/*
 * Renders the search detail keyword list inside a lazy list item, with a recent-history section
 * followed by a real-time ranking section. Clicks on rows and headers go to the constructor's
 * callbacks, so the class keeps no state of its own and draws only from the lists it is given. A
 * section's header and the gap after it appear only when its list is non-empty. The item columns
 * are emitted even when their lists are empty.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.abouthere.search.presentation.item.KeywordItem
import kr.solvavik.abouthere.search.presentation.item.SearchHistoryItem

internal class SearchDetailKeywordListItemContent(
    private val recentSearchModelList: List<RecentSearchModel>,
    private val onClickAllRecentSearchList: () -> Unit,
    private val realTimeKeywordList: List<RealTimeKeyword>,
    private val onClickDeleteSearchHistoryItem: (RecentSearchModel) -> Unit,
    private val onClickSearchHistoryItem: (Int, RecentSearchModel) -> Unit,
    private val onClickRealTimeKeywordItem: (RealTimeKeyword) -> Unit,
    private val searchKeywordUiState: SearchDetailContract.UiState.SearchKeywordUiState
) {

    /**
     * Declared as a LazyItemScope extension so it can be called as content inside a LazyColumn
     * item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        if (recentSearchModelList.isNotEmpty()) {
            SectionHeaderMedium(
                titleText = stringResource(id = R.string.search_recent_history),
                actionText = stringResource(id = R.string.search_delete_all),
                isActionVisible = true,
                onClickAction = { onClickAllRecentSearchList() },
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
        Column(
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            // A divider is drawn under every history row except the last, so for three items
            // indexes 0 and 1 get one and index 2 does not. Row clicks pass the row index along
            // with the item.
            recentSearchModelList.forEachIndexed { index, item ->
                SearchHistoryItem(
                    recentSearchModel = item,
                    isShowDivider = index != recentSearchModelList.size - 1,
                    onClickItem = { onClickSearchHistoryItem(index, item) },
                    onClickRightIcon = { onClickDeleteSearchHistoryItem(it) }
                )
            }
        }
        if (recentSearchModelList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(22.dp))
        }

        if (realTimeKeywordList.isNotEmpty()) {
            SectionHeaderMedium(
                titleText = stringResource(id = R.string.search_ranking),
                isActionVisible = false
            )
        }

        Column(
            modifier = Modifier.padding(top = 6.dp)
        ) {
            // Rank is shown as its number converted to text, so rank 3 shows "3".
            realTimeKeywordList.forEachIndexed { index, item ->
                KeywordItem(
                    number = item.rank.toString(),
                    text = item.displayKeyword,
                    onClickKeywordItem = { onClickRealTimeKeywordItem(item) }
                )
                if (searchKeywordUiState.realTimeKeywordList.size - 1 != index){
                    Spacer(modifier = Modifier.padding(bottom = 2.dp) )
                }

            }
        }

        // This bottom gap is always added, even when both lists are empty.
        Spacer(modifier = Modifier.height(18.dp))

    }
}
