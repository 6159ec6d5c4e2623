/*
 * Wraps a callback as a () -> Unit object, forwarding every call to it.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal class SearchDetailAreaTitleClick(
    private val onClickAreaTitle: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickAreaTitle()
    }

}
