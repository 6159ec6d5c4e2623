/*
 * Wraps a callback as a function object; invoking it calls onClickTextButton.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal class CategoryHomeClickTextButtonAction(
    private val onClickTextButton: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickTextButton()
}
