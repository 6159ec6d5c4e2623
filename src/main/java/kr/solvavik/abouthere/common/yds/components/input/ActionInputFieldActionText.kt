/*
 * Wraps the action-text button in a composable lambda object whose text, enabled flag and callback
 * are fixed when the object is built.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.Composable

private class ActionInputFieldActionText(
    private val actionText: String,
    private val enabled: Boolean,
    private val onAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each composition passes the stored values through unchanged.
        ActionTextButton(
            actionText = actionText,
            enabled = enabled,
            onAction = onAction
        )
    }
}
