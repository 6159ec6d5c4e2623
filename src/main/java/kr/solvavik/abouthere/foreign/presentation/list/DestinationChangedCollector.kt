/*
 * Posts a top navigation update for each emitted destination, copied into the state's current
 * navigation data, or null when that data is null.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kotlinx.coroutines.flow.FlowCollector

internal class DestinationChangedCollector(private val model: ForeignPlaceListViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.postEvent(ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData(model.state.value.topNavigationUiData?.copy(destination = value)))
    }
}
