package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel

/**
 * No-op default callback for SearchHomePager, kept as a singleton.
 */
internal object SearchHomeNoOpItem5 : (Int, RecentSearchModel) -> Unit {
    /**
     * Same shape as SearchHomeNoOpItem4 yet a separate object, so the two are not equal.
     */
    override fun invoke(position: Int, model: RecentSearchModel) {}
}
