/*
 * Shows placeholder text for a solid text area only while the transformed text is empty, passing
 * the enabled flag and colors on to TextAreaPlaceholderText.
 */
package kr.solvavik.abouthere.common.yds.components.input.textarea

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SolidTextAreaDecorationBoxPlaceholderLambda(
    private val transformedText: String,
    private val textAreaSize: TextAreaSize,
    private val placeholderText: String,
    private val enabled: Boolean,
    private val colors: TextAreaColors,
) {
    @Composable
    operator fun invoke() {
        // The placeholder is only shown while the field holds no text
        if (this.transformedText.isEmpty()) {
            // These insets and height match the inner text field's top and side padding, so the
            // placeholder starts 18dp across and 14dp down, where typed text would begin.
            val tmpModifier =
                Modifier
                    .padding(horizontal = 18.dp, vertical = 14.dp)
                    .height(this.textAreaSize.innerTextFieldHeight)
            TextAreaPlaceholderText(
                tmpModifier,
                this.placeholderText,
                this.enabled,
                this.colors,
            )
        }
    }
}
