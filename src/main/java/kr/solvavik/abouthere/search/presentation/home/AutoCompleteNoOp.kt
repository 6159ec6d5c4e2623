/*
 * Supplies a shared AutoComplete callback that ignores its argument.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.search.model.internal.AutoComplete

private object AutoCompleteNoOp : (AutoComplete) -> Unit {
    override fun invoke(p1: AutoComplete) = Unit
}
