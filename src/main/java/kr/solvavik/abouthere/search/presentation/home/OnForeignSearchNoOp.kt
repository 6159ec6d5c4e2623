/*
 * Singleton handler that takes a nullable ForeignRecentSearch, null included, and does nothing
 * with it.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private object OnForeignSearchNoOp : (ForeignRecentSearch?) -> Unit {
    override fun invoke(
        search: ForeignRecentSearch?
    ) = Unit
}
