/*
 * Singleton callback that only debug-logs whether the keyword load succeeded.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.lib.gclog.gcLogD

internal object DomesticRealTimeKeywordLogger : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        gcLogD(isSuccess)
    }
}
