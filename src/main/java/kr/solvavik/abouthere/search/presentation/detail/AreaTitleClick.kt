/*
 * Wraps a no-argument callback; each invoke forwards to it unchanged.
 */
package kr.solvavik.abouthere.search.presentation.detail

class AreaTitleClick(
    private val onClickAreaTitle: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClickAreaTitle()
    }
}
