package kr.solvavik.abouthere.search.presentation.home

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickForeignSearchBarLambda(private val onClickForeignSearchBar: () -> Unit) : () -> Unit {
    /**
     * Forwards with no arguments; every tap reaches the callback.
     */
    override fun invoke() = onClickForeignSearchBar()
}
