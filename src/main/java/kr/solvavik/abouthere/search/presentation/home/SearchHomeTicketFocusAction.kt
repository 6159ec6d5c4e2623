/*
 * Focuses the ticket search bar when invoked. It requests focus, resets the ticket keyword to an
 * empty string, then sets both shared flags, focused and active, to true.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

private class SearchHomeTicketFocusAction(
    private val focusRequester: FocusRequester,
    private val updateTicketKeyWord: (String, Boolean, Boolean) -> Unit,
    private val isFocusedSearchBar: MutableState<Boolean>,
    private val isActiveSearchBar: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        focusRequester.requestFocus()
        updateTicketKeyWord("", false, true)
        isFocusedSearchBar.value = true
        isActiveSearchBar.value = true
    }
}
