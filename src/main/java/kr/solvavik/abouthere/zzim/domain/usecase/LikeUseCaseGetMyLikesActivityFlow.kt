/*
 * Adapts an untyped upstream flow into a stream of liked-item results. Each collect runs the
 * upstream again through a new activity collector, which converts every value before handing it to
 * the downstream collector.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel

internal class LikeUseCaseGetMyLikesActivityFlow(
    private val flow: Flow<*>,
    private val function: ((TicketFavoriteResponse) -> Unit)?,
    private val luc: LikeUseCase,
): Flow<GCResult<List<MyLikeItemModel>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<MyLikeItemModel>>>) {
        flow.collect(LikeUseCaseGetMyLikesActivityCollector(collector, function, luc))
    }

}
