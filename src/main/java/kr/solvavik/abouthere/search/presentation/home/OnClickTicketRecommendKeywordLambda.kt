package kr.solvavik.abouthere.search.presentation.home

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickTicketRecommendKeywordLambda(private val onClickTicketRecommendKeyword: (String) -> Unit) : (String) -> Unit {
    /**
     * The keyword string reaches the callback unchanged, including an empty one.
     */
    override fun invoke(keyword: String) = onClickTicketRecommendKeyword(keyword)
}
