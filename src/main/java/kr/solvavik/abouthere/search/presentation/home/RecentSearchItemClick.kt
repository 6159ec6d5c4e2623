/*
 * Fixes a list position for a recent-search row. Invoking it with the row's model passes the index
 * and model to the click callback, then launches a coroutine that snaps the list to its top.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

internal class RecentSearchItemClick(
    private val onClickSearchHistoryItem: (Int, RecentSearchModel) -> Unit,
    private val index: Int, 
    private val scope: CoroutineScope, 
    private val listState: LazyListState,
) : (RecentSearchModel) -> Unit {
    /**
     * The index is the one captured at construction, while the model is supplied on each call.
     */
    override fun invoke(recentSearchesInfo: RecentSearchModel) {
        onClickSearchHistoryItem(index, recentSearchesInfo)
        scope.launch {
            scrollListToTopOnRecentSearchClick(listState)
        }
    }
}
