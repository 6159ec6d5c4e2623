/*
 * Singleton AutoComplete handler whose invoke ignores its argument and returns Unit.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.search.model.internal.AutoComplete

private object OnAutoCompleteNoOp : (AutoComplete) -> Unit {
    override fun invoke(it: AutoComplete) = Unit
}
