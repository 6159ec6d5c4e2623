/*
 * A no-argument callback whose invocation has no effect at all.
 */
package kr.solvavik.abouthere.ui.category

internal object ObserveSortAction : () -> Unit {
    override fun invoke() {}
}
