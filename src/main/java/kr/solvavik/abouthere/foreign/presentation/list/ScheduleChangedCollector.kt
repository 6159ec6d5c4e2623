/*
 * Copies each emitted Schedule into the state's current top navigation data and posts it as an
 * update event.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

internal class ScheduleChangedCollector(private val model: ForeignPlaceListViewModel) : FlowCollector<Schedule> {
    override suspend fun emit(value: Schedule) {
        // If topNavigationUiData is null, the posted event carries null.
        model.postEvent(ForeignPlaceListContract.UiEvent.UpdateTopNavigationUiData(model.state.value.topNavigationUiData?.copy(schedule = value)))
    }
}
