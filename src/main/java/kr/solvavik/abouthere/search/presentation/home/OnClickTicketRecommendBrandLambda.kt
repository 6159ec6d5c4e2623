package kr.solvavik.abouthere.search.presentation.home

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickTicketRecommendBrandLambda(private val onClickTicketRecommendBrand: (Int) -> Unit) : (Int) -> Unit {
    /**
     * The position is forwarded with no bounds check against any list.
     */
    override fun invoke(position: Int) = onClickTicketRecommendBrand(position)
}
