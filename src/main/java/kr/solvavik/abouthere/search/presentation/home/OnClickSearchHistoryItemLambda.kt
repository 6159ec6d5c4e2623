package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickSearchHistoryItemLambda(private val onClickSearchHistoryItem: (Int, RecentSearchModel) -> Unit) : (Int, RecentSearchModel) -> Unit {
    /**
     * Position and model keep their order, so the callback receives them exactly as passed.
     */
    override fun invoke(position: Int, recentSearchModel: RecentSearchModel) = onClickSearchHistoryItem(position, recentSearchModel)
}
