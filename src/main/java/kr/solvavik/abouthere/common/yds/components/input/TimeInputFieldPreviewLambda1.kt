/*
 * Wraps a value-change callback that hands each new TextFieldValue, together with the held
 * MutableState, to setTimePreviewText.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TimeInputFieldPreviewLambda1(
    private val inputText: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        setTimePreviewText(this.inputText, value)
    }
}
