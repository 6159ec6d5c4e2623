/*
 * Renders the autocomplete row at a given index, showing the current text field text as the
 * keyword and wiring a click handler that drops search bar focus before reporting the item.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kr.solvavik.abouthere.search.model.internal.AutoComplete

private class ItemsIndexedItem(
    private val items: List<AutoComplete>,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val searchKeywordUiState: SearchDetailContract.UiState.SearchKeywordUiState,
    private val isFocusedSearchBar: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val onClickAutoCompleteItem: (AutoComplete) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {

        val item = items[index]

        // The last-item flag compares the index with the UI state's list, not with items; with
        // three entries lastIndex is 2, so only index 2 counts as last.
        SearchDetailAutoCompleteListItem(
            keyword = textFieldValue.value.text,
            data = item,
            isLastItem = searchKeywordUiState.autoCompleteList.lastIndex == index,
            itemClick = AutoCompleteItemClick(
                isFocusedSearchBar = isFocusedSearchBar,
                focusManager = focusManager,
                onClickAutoCompleteItem = onClickAutoCompleteItem,
                item = item,
            ),
        )
    }
}
