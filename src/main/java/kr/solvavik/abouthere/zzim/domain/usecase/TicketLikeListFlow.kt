/*
 * Exposes an untyped upstream flow as a typed ticket like-list flow. Each collect runs one
 * upstream collection through a fresh TicketLikeListCollector, so mapping, footer logic and the
 * callback run once per collector.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.model.response.TicketFavoriteResponse
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData

internal class TicketLikeListFlow(
    private val flow: Flow<Any?>,
    private val onResponse: ((TicketFavoriteResponse) -> Unit)?,
    private val likeUseCase: LikeUseCase,
    private val type: Int,
) : Flow<GCResult<List<TicketZzimUiData>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<TicketZzimUiData>>>) {
        // Nothing runs until collect is called, and collecting twice also collects the upstream
        // twice.
        flow.collect(
            TicketLikeListCollector(
                collector = collector,
                onResponse = onResponse,
                likeUseCase = likeUseCase,
                type = type,
            )
        )
    }
}
