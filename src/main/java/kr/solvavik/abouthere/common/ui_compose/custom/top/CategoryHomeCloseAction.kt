/*
 * Function object that forwards each invocation to the onClose callback it holds.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal class CategoryHomeCloseAction(
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClose()
}
