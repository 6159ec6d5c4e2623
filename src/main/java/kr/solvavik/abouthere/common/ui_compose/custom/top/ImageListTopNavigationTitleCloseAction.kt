/*
 * Forwards each invocation to onClose, the callback given when the object is built.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

internal class ImageListTopNavigationTitleCloseAction(
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClose()
}
