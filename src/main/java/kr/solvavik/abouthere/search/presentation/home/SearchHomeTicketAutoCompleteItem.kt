/*
 * Renders one ticket autocomplete row in a lazy list. The entry at the given index is shown
 * against the current ticket keyword. A click clears focus, marks the search bar unfocused and
 * inactive through the shared state holders, then passes the entry to the click callback.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailAutoCompleteListItem

private class SearchHomeTicketAutoCompleteItem(
    private val items: List<Any?>,
    private val ticketUiState: SearchHomeContract.UiState.TicketUiState,
    private val focusManager: FocusManager,
    private val isFocusedSearchBar: MutableState<Boolean>,
    private val isActiveSearchBar: MutableState<Boolean>,
    private val onClickTicketAutoCompleteItem: (AutoComplete) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            // Every entry reached through this row must be an AutoComplete; any other value,
            // including null, makes the cast throw.
            val item = items[index] as AutoComplete
            SearchDetailAutoCompleteListItem(
                keyword = ticketUiState.keyword,
                autoComplete = item,
                showDivider = ticketUiState.autoCompleteList.lastIndex == index,
                onClick = {
                    focusManager.clearFocus()
                    isFocusedSearchBar.value =
                        false
                    isActiveSearchBar.value =
                        false
                    onClickTicketAutoCompleteItem(item)
                }
            )
        }
    }
}
