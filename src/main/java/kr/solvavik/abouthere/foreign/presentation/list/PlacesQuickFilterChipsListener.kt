/*
 * Pushes quick filter chip data to the view model as an update event, but only when the flag is
 * true.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListContract.UiEvent
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterChipUiData

private class PlacesQuickFilterChipsListener(
    private val viewModel: ForeignPlaceListViewModel
) : Function2<Boolean, List<ForeignPlaceListQuickFilterChipUiData>?, Unit> {

    override fun invoke(p1: Boolean, p2: List<ForeignPlaceListQuickFilterChipUiData>?) {
        // A false flag posts nothing, so the current chips stay; a true flag with a null list
        // posts null, the same update the reset listener sends.
        if (p1) viewModel.postEvent(UiEvent.UpdateQuickFilterChipsUiData(p2))
    }

}
