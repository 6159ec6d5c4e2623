/*
 * Emits one GCResult.Error carrying ErrorEntity.NoLogin to a ticket like-list collector, so
 * logged-out callers receive an error result instead of a list.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData

internal suspend fun emitTicketLikeListNoLogin(
    collector: FlowCollector<GCResult<List<TicketZzimUiData>>>
) {
    collector.emit(
        GCResult.Error(
            ErrorEntity.NoLogin(Exception("logout"))
        )
    )
}
