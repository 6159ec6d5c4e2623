/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package kr.solvavik.abouthere.ui.category

internal object IsTopScrollAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
