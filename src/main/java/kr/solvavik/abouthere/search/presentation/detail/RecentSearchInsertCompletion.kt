/*
 * Runs the optional doOnAfter callback after a recent-search insert, whatever its result.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal class RecentSearchInsertCompletion(
    private val doOnAfter: (() -> Unit)?,
) {
    suspend operator fun invoke(result: Result<Unit>) {
        doOnAfter?.invoke()
    }
}
