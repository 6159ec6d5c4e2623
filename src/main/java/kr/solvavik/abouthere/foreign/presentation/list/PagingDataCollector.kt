/*
 * Forwards every PagingData emission into the view model's updateEventFlow, so the upstream
 * collection waits while that emit suspends.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

internal class PagingDataCollector(private val model: ForeignPlaceListViewModel) : FlowCollector<PagingData<ForeignPlaceListUiData>> {
    override suspend fun emit(value: PagingData<ForeignPlaceListUiData>) {
        model.updateEventFlow.emit(value)
    }
}
