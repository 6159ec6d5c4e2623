/*
 * A shared no-argument action that does nothing when invoked.
 */
package kr.solvavik.abouthere.search.presentation.home

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
