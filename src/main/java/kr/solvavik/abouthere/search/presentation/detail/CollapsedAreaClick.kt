/*
 * Wraps a no-argument callback; each invoke forwards to it unchanged.
 */
package kr.solvavik.abouthere.search.presentation.detail

class CollapsedAreaClick(
    private val onClickCollapsedArea: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClickCollapsedArea()
    }
}
