/*
 * Click handler for one autocomplete entry: it first marks the search bar state unfocused and
 * clears Compose focus, then passes its stored item to the supplied callback.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kr.solvavik.abouthere.search.model.internal.AutoComplete

internal class AutoCompleteItemClick(
    private val isFocusedSearchBar: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val onClickAutoCompleteItem: (AutoComplete) -> Unit,
    private val item: AutoComplete,
) : (() -> Unit) {
    override fun invoke() {
        isFocusedSearchBar.value = false
        focusManager.clearFocus()
        onClickAutoCompleteItem(item)
    }
}
