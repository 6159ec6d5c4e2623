/*
 * Wraps a keyword callback, passing each string through to it unchanged.
 */
package kr.solvavik.abouthere.search.presentation.home

private class KeywordClickForwarder(
    private val onClickTicketRecommendKeyword: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickTicketRecommendKeyword(value)
    }
}
