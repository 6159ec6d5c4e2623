/*
 * Stores each incoming text field value into the captured mutable state, letting readers of that
 * state recompose with it.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class ActionInputFieldPreviewValueChange(
    private val inputText: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        inputText.value = value
    }
}
