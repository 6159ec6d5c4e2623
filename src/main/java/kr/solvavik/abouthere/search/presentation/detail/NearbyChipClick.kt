/*
 * Wraps a no-argument callback; each invoke forwards to it unchanged.
 */
package kr.solvavik.abouthere.search.presentation.detail

class NearbyChipClick(
    private val onClickNearbyChip: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClickNearbyChip()
    }
}
