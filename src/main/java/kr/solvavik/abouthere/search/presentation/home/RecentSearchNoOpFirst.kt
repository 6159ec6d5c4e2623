/*
 * A shared RecentSearchModel callback that ignores its argument.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

private object RecentSearchNoOpFirst : (RecentSearchModel) -> Unit {
    override fun invoke(p1: RecentSearchModel) = Unit
}
