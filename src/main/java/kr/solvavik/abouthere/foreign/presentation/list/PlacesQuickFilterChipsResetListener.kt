/*
 * Clears the quick filter chips by posting a null update when the flag is false. A true flag does
 * nothing, the inverse of the chips listener.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListContract.UiEvent

private class PlacesQuickFilterChipsResetListener(
    private val viewModel: ForeignPlaceListViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (!p1) viewModel.postEvent(UiEvent.UpdateQuickFilterChipsUiData(null))
    }
}
