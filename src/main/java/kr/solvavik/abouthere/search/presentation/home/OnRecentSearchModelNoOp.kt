package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/**
 * Singleton RecentSearchModel handler whose invoke ignores the given model and returns Unit.
 */
private object OnRecentSearchModelNoOp : (RecentSearchModel) -> Unit {
    override fun invoke(
        it: RecentSearchModel
    ) = Unit
}
