/*
 * Presents a flow of seller card domain paging data as a flow of UI paging data. Nothing runs
 * until collect is called, and each collection subscribes to the upstream through a new
 * MappedPagingCollector.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

class MappedPagingFlow(
    private val upstream: Flow<PagingData<SearchSellerCardDto>>,
    private val model: SearchBuildingListComposeViewModel,
) : Flow<PagingData<SearchSellerCardUiData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<SearchSellerCardUiData>>) {
        upstream.collect(MappedPagingCollector(collector = collector, model = model))
    }
}
