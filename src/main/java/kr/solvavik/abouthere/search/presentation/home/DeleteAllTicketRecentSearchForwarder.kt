/*
 * Wraps a no-argument ticket callback as a function object; each invoke calls it once.
 */
package kr.solvavik.abouthere.search.presentation.home

private class DeleteAllTicketRecentSearchForwarder(
    private val onClickDeleteAllTicketRecentSearchItems: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickDeleteAllTicketRecentSearchItems()
}
