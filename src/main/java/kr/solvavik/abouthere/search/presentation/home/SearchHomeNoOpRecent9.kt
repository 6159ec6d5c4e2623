package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch

/**
 * No-op default callback for SearchHomePager, kept as a singleton.
 */
internal object SearchHomeNoOpRecent9 : (ForeignRecentSearch) -> Unit {
    /**
     * Discards the foreign recent-search argument; calls have no side effects.
     */
    override fun invoke(it: ForeignRecentSearch) {}
}
