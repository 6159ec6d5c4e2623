package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/**
 * Singleton handler for a RecentSearchModel that accepts the item and does nothing with it.
 */
private object OnRecentSearchModelNoOp2 : (RecentSearchModel) -> Unit {
    override fun invoke(
        it: RecentSearchModel
    ) = Unit
}
