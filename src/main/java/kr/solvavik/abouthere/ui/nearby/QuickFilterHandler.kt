/*
 * Keeps the full list of filters it receives and publishes a version of it that depends on the
 * current service chip.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData

internal class QuickFilterHandler(
    private val viewModel: NearbyViewModel
) : (List<NearbyFilterUiData>) -> Unit {
    override fun invoke(filters: List<NearbyFilterUiData>) {
        // Saved whole, so that only the published list is trimmed by chip.
        viewModel.originalFilters = filters
        // The stay chip hides the "motel" filter.
        viewModel._filters.value = when (viewModel.currentServiceChip) {
            NearbyViewModel.ServiceChipType.STAY -> viewModel.originalFilters.filterNot { it.code == "motel" }
            else -> viewModel.originalFilters
        }
    }
}
