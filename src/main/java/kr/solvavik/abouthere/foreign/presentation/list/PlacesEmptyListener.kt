/*
 * Turns an optional empty-result descriptor into an event that updates the list's empty-state
 * data. Null clears that data; otherwise the descriptor's title and content are copied into UI
 * data.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.model.data.Empty
import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListContract.UiEvent
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListEmptyUiData

private class PlacesEmptyListener(
    private val viewModel: ForeignPlaceListViewModel
) : Function1<Empty?, Unit> {

    /**
     * Both branches post an event, so a null input actively clears any previously set empty state
     * instead of leaving it.
     */
    override fun invoke(p1: Empty?) {
        if (p1 == null) {
            viewModel.postEvent(UiEvent.UpdateEmptyUiData(null))
        } else {
            viewModel.postEvent(
                UiEvent.UpdateEmptyUiData(ForeignPlaceListEmptyUiData(
                    title = p1.title,
                    content = p1.content
                ))
            )
        }
    }

}
