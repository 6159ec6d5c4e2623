/*
 * Converts each emitted page stream of seller card domain objects into UI items and passes it to
 * the wrapped collector. The mapping lambda runs per item, so sort position, log event and
 * schedule are read from the view model as each item is mapped.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.mapper.SearchResultMapper
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class MappedPagingCollector(
    private val collector: FlowCollector<PagingData<SearchSellerCardUiData>>,
    private val model: SearchBuildingListComposeViewModel,
) : FlowCollector<PagingData<SearchSellerCardDto>> {

    override suspend fun emit(value: PagingData<SearchSellerCardDto>) {
        val pagingData = value.map {
            with(SearchResultMapper) {
                // isNight is true only when betweenDay exceeds 1: a value of 2 gives true, and 1
                // or 0 gives false.
                it.toPresentation(
                    sortPosition = model.sortPosition,
                    logEvent = model.logEvent,
                    isNight = model.currentSchedule.betweenDay > 1
                )
            }
        }

        // The downstream collector receives only the mapped data, never the domain type.
        collector.emit(pagingData)
    }
}
