/*
 * Pairs a fixed row index with a delete callback. Calling it with a model forwards both, with the
 * index taken from construction.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

internal class RecentSearchItemDelete(
    private val onClickDeleteSearchHistoryItem: (Int, RecentSearchModel) -> Unit,
    private val index: Int,
) : (RecentSearchModel) -> Unit {
    override fun invoke(recentSearchesInfo: RecentSearchModel) {
        onClickDeleteSearchHistoryItem(index, recentSearchesInfo)
    }
}
