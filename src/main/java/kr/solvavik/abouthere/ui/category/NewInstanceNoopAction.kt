/*
 * A callback with no arguments and no effect when invoked.
 */
package kr.solvavik.abouthere.ui.category

internal object NewInstanceNoopAction : () -> Unit {
    override fun invoke() {}
}
