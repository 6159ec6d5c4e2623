/*
 * A cold flow that maps SellerCardsResponse results into SellerCardUiData list results by
 * collecting the source through a SellerCardsCollector. The optional response callback and the
 * map, whose "page" entry decides the footer, go along with it.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * Flow wrapper for getMyLikeSellerCardsBuilding
 */
class SellerCardsFlow(
    private val source: Flow<GCResult<SellerCardsResponse>>,
    private val function: ((SellerCardsResponse) -> Unit)?,
    private val luc: LikeUseCase,
    private val map: HashMap<String, Any>,
) : Flow<GCResult<List<SellerCardUiData>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<SellerCardUiData>>>) {
        // The same map instance reaches every collector. Any change to its "page" entry therefore
        // changes where the footer is added.
        source.collect(SellerCardsCollector(collector, function, luc, map))
    }
}
