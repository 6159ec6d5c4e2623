package kr.solvavik.abouthere.search.presentation.home

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickNearbySearchLambda(private val onClickNearbySearch: () -> Unit) : () -> Unit {
    /**
     * Each invocation calls the stored callback directly, with no debouncing.
     */
    override fun invoke() = onClickNearbySearch()
}
