/*
 * Singleton handler for a non-null ForeignRecentSearch that ignores the item and does nothing.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private object OnForeignRecentSearchItemNoOp : (ForeignRecentSearch) -> Unit {
    override fun invoke(
        it: ForeignRecentSearch
    ) = Unit
}
