/*
 * Builds the password field's trailing icon as a composable slot that toggles masking on click.
 * Two shared states drive it: the visual transformation used by the field and the icon resource
 * shown, and the click handler always updates both together.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kr.solvavik.abouthere.common.ui.R

private class PasswordInputFieldTrailingIcon(
    private val enabled: Boolean,
    private val colors: InputFieldColors,
    private val visualTransformation: MutableState<VisualTransformation>,
    private val trailingIconRes: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon is read from state at each composition, so changing it in the click handler
        // redraws the button.
        TrailingIconButton(
            enabled = enabled,
            colors = colors,
            iconRes = trailingIconRes.value,
            onClick = {
                // Toggle between masked and plain text, swapping the eye icon to match
                if (visualTransformation.value is PasswordVisualTransformation) {
                    // Unmasked text pairs with the closed-eye icon.
                    visualTransformation.value = VisualTransformation.None
                    trailingIconRes.value = R.drawable.icn_eye_closed
                } else {
                    visualTransformation.value = PasswordVisualTransformation()
                    trailingIconRes.value = R.drawable.icn_eye
                }
            }
        )
    }
}
