/*
 * Adapts the onClickMap callback into a function object that simply calls it.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal class CategoryTopNavigationTitleMapClickAction(
    private val onClickMap: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickMap()
}
