/*
 * Places the inner text field of a solid text area in a top-start box, padded 14dp at the top and
 * 18dp at each side, with its content height taken from TextAreaSize.
 */
package kr.solvavik.abouthere.common.yds.components.input.textarea

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SolidTextAreaDecorationBoxInnerLambda(
    private val characterLimit: (@Composable () -> Unit)?,
    private val textAreaSize: TextAreaSize,
    private val innerTextField: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Padding is applied before height, so the height sizes only the content: the box is
        // innerTextFieldHeight plus 28dp without a counter and plus 14dp with one.
        val tmpModifier =
            Modifier
                .padding(
                    top = 14.dp,
                    start = 18.dp,
                    end = 18.dp,
                    // No bottom padding when the character counter follows below
                    bottom = if (this.characterLimit != null) 0.dp else 14.dp,
                ).height(this.textAreaSize.innerTextFieldHeight)
        Box(
            tmpModifier,
            Alignment.TopStart,
        ) {
            innerTextField.invoke()
        }
    }
}
