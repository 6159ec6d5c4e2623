package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.search.model.internal.AutoComplete

/**
 * Wraps an AutoComplete callback; invoke forwards the given item unchanged and returns whatever
 * the callback returns, here Unit.
 */
private class TicketAutoCompleteItemForwarder(
    private val onClickTicketAutoCompleteItem: (AutoComplete) -> Unit,
) : (AutoComplete) -> Unit {
    override fun invoke(autoComplete: AutoComplete) = onClickTicketAutoCompleteItem(autoComplete)
}
