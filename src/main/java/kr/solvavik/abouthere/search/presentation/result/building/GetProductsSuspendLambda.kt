/*
 * Loads the paged seller cards for a building search and feeds each combined page into the view
 * model. The use case's paging flow is mapped, cached in viewModelScope, and combined with the
 * model's pagingEvents through PagingEventTransform. Every combined value is then handed to
 * PagingDataCollector.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class GetProductsSuspendLambda(
    private val model: SearchBuildingListComposeViewModel,
    private val sellerCardsParam: HashMap<String, Any>,
    private val carouselCardsParam: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val sellerCardsPaging = this.model.searchResultUseCase.getSellerCardsPaging(this.sellerCardsParam,
            this.carouselCardsParam, PagingEventSetup(this.model)
        )
        // Map the seller card pages, cache them in the view model scope and merge them with the paging events
        val flow = combine(
            MappedPagingFlow(sellerCardsPaging, this.model).cachedIn(this.model.viewModelScope),
            this.model.pagingEvents, PagingEventTransform(this.model)
        )
        // collect suspends until the flow completes or the calling scope is cancelled.
        flow.collect(PagingDataCollector(this.model))
    }
}
