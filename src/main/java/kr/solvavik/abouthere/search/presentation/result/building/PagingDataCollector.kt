/*
 * Sends each UI paging data value into the view model's listState, and suspends for as long as
 * that emit suspends.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class PagingDataCollector(private val model: SearchBuildingListComposeViewModel) : FlowCollector<PagingData<SearchSellerCardUiData>> {
    override suspend fun emit(value: PagingData<SearchSellerCardUiData>) = model.listState.emit(value)
}
