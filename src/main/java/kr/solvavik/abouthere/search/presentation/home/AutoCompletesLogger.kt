/*
 * Passes each loading flag for the autocomplete request to gcLogD and does nothing else.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.lib.gclog.gcLogD

/**
 * 자동완성 로딩
 *
 */
internal object AutoCompletesLogger :
    Function1<@JvmSuppressWildcards Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        gcLogD(isLoading)
    }
}
