/*
 * Forwards each invocation to the onClickBack callback supplied at construction.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal class CategoryTopNavigationTitleBackAction(
    private val onClickBack: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickBack()
}
