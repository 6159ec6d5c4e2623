package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * No-op default callback for SearchHomePager, kept as a singleton.
 */
internal object SearchHomeNoOpKeyword7 : (RealTimeKeyword) -> Unit {
    /**
     * Accepts any keyword and discards it, leaving no state touched.
     */
    override fun invoke(it: RealTimeKeyword) {}
}
