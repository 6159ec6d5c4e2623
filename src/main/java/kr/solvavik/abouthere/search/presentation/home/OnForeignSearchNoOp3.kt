/*
 * Singleton nullable ForeignRecentSearch handler; invoke accepts any value, including null, and
 * has no effect.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

private object OnForeignSearchNoOp3 : (ForeignRecentSearch?) -> Unit {
    override fun invoke(
        search: ForeignRecentSearch?
    ) = Unit
}
