/*
 * Wraps a no-argument callback so that invoking this object simply calls that callback once.
 */
package kr.solvavik.abouthere.search.presentation.home

internal class DeleteAllRecentSearchClick(
    private val onClickDeleteAllRecentSearchList: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickDeleteAllRecentSearchList()
    }
}
