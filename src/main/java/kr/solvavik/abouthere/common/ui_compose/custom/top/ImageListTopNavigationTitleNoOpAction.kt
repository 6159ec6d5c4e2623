/*
 * Empty singleton action; invoking it does nothing and returns Unit.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal object ImageListTopNavigationTitleNoOpAction : () -> Unit {
    override fun invoke() {}
}
