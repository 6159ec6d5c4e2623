/*
 * Adapts an untyped upstream flow into a stream of saved-space page results. Each collect runs the
 * upstream through a new space collector that shares the same request map and callbacks, so the
 * callbacks fire again on every collection.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

internal class LikeUseCaseGetMySpaceLikesFlow(
    private val flow: Flow<*>,
    private val map: HashMap<String, Any>,
    private val onHasNextPage: (Boolean) -> Unit,
    private val onEmpty: (Boolean, String?) -> Unit,
    private val luc: LikeUseCase
): Flow<GCResult<List<SpacePLPUiData>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<SpacePLPUiData>>>) {
        flow.collect(LikeUseCaseGetMySpaceLikesCollector(collector, map, onHasNextPage, onEmpty, luc))
    }
}
