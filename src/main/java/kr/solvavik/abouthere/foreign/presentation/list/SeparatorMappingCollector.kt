/*
 * Wraps a downstream collector so that each PagingData passes through insertSeparators, using the
 * generator built from the view model, before it is emitted downstream.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

internal class SeparatorMappingCollector(
    private val collector: FlowCollector<PagingData<ForeignPlaceListUiData>>,
    private val model: ForeignPlaceListViewModel
) : FlowCollector<PagingData<ForeignPlaceListUiData>> {
    override suspend fun emit(value: PagingData<ForeignPlaceListUiData>) {
        // Only the PagingData with separators is passed on; the raw value is never emitted
        // downstream.
        collector.emit(value.insertSeparators(generator = getPlacesSeparatorGenerator(model)))
    }
}
