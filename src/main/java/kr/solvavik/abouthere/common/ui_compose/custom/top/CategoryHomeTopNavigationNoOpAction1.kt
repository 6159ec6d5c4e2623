/*
 * Stateless singleton action whose invocation does nothing and returns Unit.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal object CategoryHomeTopNavigationNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
