/*
 * Emits one GCResult.Error wrapping ErrorEntity.NoLogin to a space-likes collector, so a
 * logged-out caller receives an error result instead of a list.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

internal suspend fun emitMyLikesSpaceNoLogin(
    collector: FlowCollector<GCResult<List<SpacePLPUiData>>>
) {
    collector.emit(
        GCResult.Error(
            ErrorEntity.NoLogin(Exception("logout"))
        )
    )
}
