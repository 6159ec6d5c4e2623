/*
 * No-argument callback object whose invoke does nothing, returning Unit.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal object SearchDetailAutoCompleteListItemAction : () -> Unit {
    override fun invoke() = Unit
}
