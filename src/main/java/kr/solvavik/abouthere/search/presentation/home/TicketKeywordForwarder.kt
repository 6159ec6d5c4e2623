/*
 * Passes a keyword plus two Boolean flags to the stored callback, keeping the argument order
 * unchanged.
 */
package kr.solvavik.abouthere.search.presentation.home

private class TicketKeywordForwarder(
    private val updateTicketKeyWord: (String, Boolean, Boolean) -> Unit,
) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(keyword: String, first: Boolean, second: Boolean) =
        updateTicketKeyWord(keyword, first, second)
}
