package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/**
 * No-op default callback for SearchHomePager, kept as a singleton.
 */
internal object SearchHomeNoOpItem4 : (Int, RecentSearchModel) -> Unit {
    /**
     * Ignores both position and model; as an object the same instance is always reused.
     */
    override fun invoke(position: Int, model: RecentSearchModel) {}
}
