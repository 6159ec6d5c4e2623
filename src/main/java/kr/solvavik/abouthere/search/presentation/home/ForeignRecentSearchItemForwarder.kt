/*
 * Function object for a non-null ForeignRecentSearch callback; invoke passes the same item through
 * and returns whatever the callback returns.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private class ForeignRecentSearchItemForwarder(
    private val onClickForeignRecentSearchItem: (ForeignRecentSearch) -> Unit,
) : (ForeignRecentSearch) -> Unit {
    override fun invoke(
        foreignRecentSearch: ForeignRecentSearch
    ) = onClickForeignRecentSearchItem(foreignRecentSearch)
}
