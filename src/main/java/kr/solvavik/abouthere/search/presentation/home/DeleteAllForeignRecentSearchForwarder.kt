/*
 * Wraps a no-argument callback in a function object whose invoke simply calls it, once per call.
 */
package kr.solvavik.abouthere.search.presentation.home

private class DeleteAllForeignRecentSearchForwarder(
    private val onClickDeleteAllForeignRecentSearchItems: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickDeleteAllForeignRecentSearchItems()
}
