package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData

internal class ServiceChipItemsHandler(
    private val viewModel: NearbyViewModel
) : (List<NearbyFilterUiData>) -> Unit {
    override fun invoke(chips: List<NearbyFilterUiData>) {
        // Replaces the chip list wholesale; no merging with earlier items.
        viewModel._serviceChips.value = chips
    }
}
