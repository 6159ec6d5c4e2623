/*
 * Copies each emitted CountInfo into the state's current top navigation data and posts it as an
 * update event.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.internal.CountInfo

internal class CountInfoChangedCollector(private val model: ForeignPlaceListViewModel) : FlowCollector<CountInfo> {
    override suspend fun emit(value: CountInfo) {
        // If topNavigationUiData is null, the posted event carries null.
        model.postEvent(ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData(model.state.value.topNavigationUiData?.copy(countInfo = value)))
    }
}
