/*
 * Wraps a flow of seller card results so that collecting it yields map item results, converted
 * using the given wish list.
 */
package kr.solvavik.abouthere.ui.map.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

internal class ProductsResultMapFlow(
    private val flow: Flow<GCResult<SellerCardsResponse>>,
    private val viewModel: ListMapViewModel,
    private val list: List<WishEntity>
) : Flow<GCResult<List<PlaceMapUiData>>> {

    /**
     * Nothing runs until collect is called, and each call collects the upstream flow again through
     * a new mapping collector, so the conversion is repeated for every collection.
     */
    override suspend fun collect(collector: FlowCollector<GCResult<List<PlaceMapUiData>>>) {
        val result = ProductsResultMapCollector(collector, viewModel, list)
        flow.collect(result)
    }
}
