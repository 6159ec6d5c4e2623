/*
 * Flow collector that acts only when it receives true: if the state captured at construction has
 * the keyword expanded, it moves the cursor to the end of the text and requests focus, and in
 * either case it then detaches the given window focus listener.
 */
package kr.solvavik.abouthere.search.presentation.detail

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.FlowCollector

private class FocusRestoreCollector(
    private val uiState: SearchDetailContract.UiState.SearchKeywordUiState,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val focusRequester: FocusRequester,
    private val view: View,
    private val listener: ViewTreeObserver.OnWindowFocusChangeListener,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            if (uiState.keywordExpend) {
                // Collapses the selection at the end of the text, so text of length 4 gives
                // TextRange(4) and typing resumes after the last character.
                textFieldValue.value = textFieldValue.value.copy(
                    selection = TextRange(textFieldValue.value.text.length)
                )

                focusRequester.requestFocus()
            }
            view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        }
    }
}
