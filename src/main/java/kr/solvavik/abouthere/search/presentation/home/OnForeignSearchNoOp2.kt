/*
 * Singleton handler for a nullable ForeignRecentSearch whose invoke discards the argument and
 * returns Unit.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private object OnForeignSearchNoOp2 : (ForeignRecentSearch?) -> Unit {
    override fun invoke(
        search: ForeignRecentSearch?
    ) = Unit
}
