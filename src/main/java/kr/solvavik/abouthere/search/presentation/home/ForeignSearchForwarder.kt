/*
 * Holds a nullable ForeignRecentSearch callback; invoke forwards the argument as is, so a null
 * search also reaches it.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private class ForeignSearchForwarder(
    private val onClickForeignSearch: (ForeignRecentSearch?) -> Unit,
) : (ForeignRecentSearch?) -> Unit {
    override fun invoke(search: ForeignRecentSearch?) = onClickForeignSearch(search)
}
