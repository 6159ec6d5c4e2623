/*
 * Wraps an untyped Flow so that collecting it yields typed place detail UI results. No work
 * happens until collect is called, and each collection subscribes to the upstream again.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData

/**
 * Maps each room list result of [flow] into compose UI data via [ForeignProductDetailRoomListCollector].
 */
class ForeignProductDetailRoomListFlow(
    private val flow: Flow<Any>,
    private val function: (suspend (ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom) -> Unit)?,
    private val useCase: ForeignBuildingDetailUseCase,
) :
    Flow<GCResult<List<ForeignPlaceDetailComposeUiData>>> {

    /**
     * Each collection builds a new collector that receives the downstream collector, the optional
     * callback and the detail use case, so items are mapped one at a time as the upstream emits
     * them.
     */
    override suspend fun collect(collector: FlowCollector<GCResult<List<ForeignPlaceDetailComposeUiData>>>) {
        flow.collect(
            ForeignProductDetailRoomListCollector(
                collector,
                function,
                useCase
            )
        )
    }
}
