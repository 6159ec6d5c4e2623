package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickDeleteSearchHistoryItemLambda(private val onClickDeleteSearchHistoryItem: (Int, RecentSearchModel) -> Unit) : (Int, RecentSearchModel) -> Unit {
    /**
     * Both the index and the model are forwarded; no range or consistency check is made here.
     */
    override fun invoke(position: Int, recentSearchModel: RecentSearchModel) = onClickDeleteSearchHistoryItem(position, recentSearchModel)
}
