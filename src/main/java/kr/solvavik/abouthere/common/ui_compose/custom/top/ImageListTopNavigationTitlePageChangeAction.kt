/*
 * Singleton taking an Int index that it ignores, so invoking it does nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal object ImageListTopNavigationTitlePageChangeAction : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
