/*
 * Exposes another PagingData flow with separators added: collecting it collects the source through
 * a SeparatorMappingCollector, which sends each PagingData on to the caller's collector.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

internal class SeparatorMappingFlow(
    private val flow: Flow<PagingData<ForeignPlaceListUiData>>,
    private val model: ForeignPlaceListViewModel
) : Flow<PagingData<ForeignPlaceListUiData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ForeignPlaceListUiData>>) {
        // Each collect call starts a fresh collection of the source flow.
        flow.collect(SeparatorMappingCollector(collector, model))
    }
}
