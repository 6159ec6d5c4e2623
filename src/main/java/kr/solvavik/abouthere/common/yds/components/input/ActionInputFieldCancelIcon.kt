/*
 * Wraps the cancel icon button as a composable lambda, capturing its enabled flag, colors and
 * value-change callback so it can be handed over as a slot.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

private class ActionInputFieldCancelIcon(
    private val enabled: Boolean,
    private val colors: InputFieldColors,
    private val onValueChange: (TextFieldValue) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CancelIconButton(
            enabled = enabled,
            colors = colors,
            onValueChange = onValueChange
        )
    }
}
