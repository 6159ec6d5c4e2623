package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData

/**
 * Same as the detail flow, but for room list responses merged into an optional existing detail
 * identified by id.
 */
class ForeignProductDetailRoomListFlow(
    private val flow: Flow<Any>,
    private val detail: ForeignPlaceDetailResponse?,
    private val id: Long,
    private val useCase: ForeignItemCardListUseCase,
    private val function: (suspend (ForeignPlaceDetailResponse, List<Any>) -> Unit)?,
    private val sortType: String,
    private val i: Int,
    private val composeList: List<Any>
) : Flow<GCResult<List<ForeignItemCardListUiData>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<ForeignItemCardListUiData>>>) {
        // The argument order differs from the detail flow (sortType before i), so call sites must
        // match this constructor.
        flow.collect(ForeignProductDetailRoomListCollector(collector, detail, id, useCase, function, sortType, i, composeList))
    }
}
