/*
 * Callable object that hands its Boolean argument straight to gcLogD.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.lib.gclog.gcLogD

object AutoCompleteLogger : (Boolean) -> Unit {
    override fun invoke(isNoAutoComplete: Boolean) {
        gcLogD(isNoAutoComplete)
    }
}
