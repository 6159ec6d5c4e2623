/*
 * Singleton no-argument function that performs no work when invoked.
 */
package kr.solvavik.abouthere.search.presentation.home

internal object EmptyAction6 : () -> Unit {
    override fun invoke() { }
}
