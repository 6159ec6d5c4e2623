/*
 * Adapts a flow of ForeignZzimResponse results into a flow of ForeignZzimUiData list results.
 * Nothing runs until it is collected, and each collection subscribes to the source once through a
 * ForeignZzimCollector.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData

/**
 * Flow wrapper for getMyLikeForeignBuilding
 */
class ForeignZzimFlow(
    private val source: Flow<GCResult<ForeignZzimResponse>>,
    private val function: ((ForeignZzimResponse) -> Unit),
    private val luc: LikeUseCase,
    private val i: Int,
) : Flow<GCResult<List<ForeignZzimUiData>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<ForeignZzimUiData>>>) {
        // A new collector is built on every collect call, so repeated collections share no
        // collector object. function, luc and i are passed on unchanged.
        source.collect(ForeignZzimCollector(collector, function, luc, i))
    }
}
