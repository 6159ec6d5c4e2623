package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickDeleteTicketRecentSearchItemLambda(private val onClickDeleteTicketRecentSearchItem: (RecentSearchModel) -> Unit) : (RecentSearchModel) -> Unit {
    /**
     * Forwards the model chosen for deletion as is; any removal happens only in the callback.
     */
    override fun invoke(recentSearchModel: RecentSearchModel) = onClickDeleteTicketRecentSearchItem(recentSearchModel)
}
