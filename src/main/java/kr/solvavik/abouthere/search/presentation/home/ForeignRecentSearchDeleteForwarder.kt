/*
 * Wraps a callback that takes a non-null ForeignRecentSearch, so null cannot be passed; invoke
 * hands the given item to it unchanged and returns its result.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private class ForeignRecentSearchDeleteForwarder(
    private val onClickDeleteForeignRecentSearchItem: (ForeignRecentSearch) -> Unit,
) : (ForeignRecentSearch) -> Unit {
    override fun invoke(
        foreignRecentSearch: ForeignRecentSearch
    ) = onClickDeleteForeignRecentSearchItem(foreignRecentSearch)
}
