/*
 * Implements a parameterless function type whose invoke does nothing.
 */
package kr.solvavik.abouthere.common.ui.dialog

internal object GlobalDialogBuilderAddContentButtonAction: ()->Unit {
    override fun invoke() {
    }
}
