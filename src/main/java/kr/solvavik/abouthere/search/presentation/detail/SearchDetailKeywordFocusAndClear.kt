/*
 * Clears the search keyword when invoked as a callback. It logs an analytics tag, marks the search
 * bar focused and requests focus. It then empties the text field while keeping the rest of the
 * TextFieldValue, and reports an empty keyword with a null flag through updateKeyWord.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.YH_SA

internal class SearchDetailKeywordFocusAndClear(
    private val sendLogEvent: (TagCode) -> Unit,
    private val isFocusedSearchBar: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val updateKeyWord: (Boolean?, String) -> Unit
) : () -> Unit{
    override fun invoke() {
        sendLogEvent(YH_SA.YH_SA_17())
        isFocusedSearchBar.value = true
        focusRequester.requestFocus()
        textFieldValue.value = textFieldValue.value.copy(
            text = ""
        )
        updateKeyWord(
            null,
            ""
        )
    }

}
