/*
 * Calling this function object runs the onClickTitle callback passed to its constructor.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal class CategoryTopNavigationTitleTitleClickAction(
    private val onClickTitle: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickTitle()
}
