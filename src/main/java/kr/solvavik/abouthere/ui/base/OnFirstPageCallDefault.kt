/*
 * Shared no-op callback; invoking it does nothing and returns Unit.
 */
package kr.solvavik.abouthere.ui.base

internal object OnFirstPageCallDefault : () -> Unit {
    override fun invoke() = Unit
}
