/*
 * Marks the sort as changed before scrolling the list back to the top.
 */
package kr.solvavik.abouthere.foreign.presentation.room

internal class ClickQuickFilterScrollAction(
    private val model: ForeignItemCardListViewModel,
): () -> Unit {
    override fun invoke() {
        model.sortChanged = true
        model.scrollToTop()
    }
}
