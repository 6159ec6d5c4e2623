/*
 * Function object whose invoke just calls the stored ticket search bar callback.
 */
package kr.solvavik.abouthere.search.presentation.home

private class TicketSearchBarClickForwarder(
    private val onClickTicketSearchBar: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickTicketSearchBar()
}
