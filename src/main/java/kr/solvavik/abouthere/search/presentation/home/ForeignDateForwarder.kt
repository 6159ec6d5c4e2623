/*
 * Adapts a nullable ForeignRecentSearch callback into a function object; invoke passes its
 * argument, null included, straight through.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private class ForeignDateForwarder(
    private val onClickForeignDate: (ForeignRecentSearch?) -> Unit,
) : (ForeignRecentSearch?) -> Unit {
    override fun invoke(search: ForeignRecentSearch?) = onClickForeignDate(search)
}
