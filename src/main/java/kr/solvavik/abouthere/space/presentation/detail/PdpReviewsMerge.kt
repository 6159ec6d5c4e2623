/*
 * Merges a newly loaded set of review items into the view model's module list, then writes a new
 * read-only copy back. A null list stays null.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData

internal class PdpReviewsMerge(
    private val viewModel: SpaceDetailViewModel
) : suspend (List<SpacePDPUiData.ReviewItem>) -> Unit {

    override suspend fun invoke(list: List<SpacePDPUiData.ReviewItem>) {
        // Replace the old review items with the new ones, placed before the "more" entry
        viewModel._spacePDPModule.value = viewModel._spacePDPModule.value?.let {
            val newList = it.filterNot { item -> item is SpacePDPUiData.ReviewItem }.toMutableList()

            // Example: [Header, R1, R2, More] filters to [Header, More], giving index 1, and
            // merging [N1] yields [Header, N1, More].
            val index = newList.indexOfFirst { item -> item is SpacePDPUiData.ReviewListMore }.takeIf { it != -1 }

            // With no ReviewListMore entry, the old items are still removed but the new ones are
            // not inserted.
            if(index != null) {
                newList.addAll(index, list)
            }

            newList
        }?.toList()
    }
}
