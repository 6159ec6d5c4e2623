package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickTicketRecentSearchItemLambda(private val onClickTicketRecentSearchItem: (RecentSearchModel) -> Unit) : (RecentSearchModel) -> Unit {
    /**
     * Passes the tapped recent-search model through unchanged; the wrapper never filters or copies
     * it.
     */
    override fun invoke(recentSearchModel: RecentSearchModel) = onClickTicketRecentSearchItem(recentSearchModel)
}
