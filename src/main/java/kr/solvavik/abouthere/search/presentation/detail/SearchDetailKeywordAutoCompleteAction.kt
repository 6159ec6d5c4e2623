/*
 * Callback object accepting an AutoComplete, ignoring it, and returning Unit.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.search.model.internal.AutoComplete

internal object SearchDetailKeywordAutoCompleteAction : (AutoComplete) -> Unit{
    override fun invoke(it: AutoComplete) = Unit
}
