package kr.solvavik.abouthere.search.presentation.home

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickDeleteAllRecentSearchListLambda(private val onClickDeleteAllRecentSearchList: () -> Unit) : () -> Unit {
    /**
     * Calls the wrapped callback only; nothing here clears any list itself.
     */
    override fun invoke() = onClickDeleteAllRecentSearchList()
}
