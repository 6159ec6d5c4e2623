/*
 * Takes a position and a RecentSearchModel, discards them both, and does nothing when called.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

internal object EmptyRecentSearchAction2 : (Int, RecentSearchModel) -> Unit {
    override fun invoke(index: Int, model: RecentSearchModel) { }
}
