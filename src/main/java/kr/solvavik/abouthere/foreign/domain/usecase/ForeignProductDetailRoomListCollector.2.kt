package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailRoomListResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.lib.gclog.gcLogD

class ForeignProductDetailRoomListCollector<T>(
    private val collector: FlowCollector<GCResult<List<ForeignItemCardListUiData>>>,
    private val detail: ForeignPlaceDetailResponse?,
    private val id: Long,
    private val useCase: ForeignItemCardListUseCase,
    private val function: (suspend (ForeignPlaceDetailResponse, List<Any>) -> Unit)?,
    private val sortType: String,
    private val i: Int,
    private val composeList: List<Any>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val gcResult = value as GCResult<*>
        if (gcResult !is GCResult.Success) {
            val error = when (gcResult) {
                is GCResult.Error -> GCResult.Error(gcResult.error)
                is GCResult.Loading -> GCResult.Loading(gcResult.value)
                else -> throw NoWhenBranchMatchedException()
            }
            collector.emit(error)
            return
        }

        // Null data or a payload of another type becomes an Error, never a crash.
        val detailResponse = gcResult.data as? ForeignPlaceDetailRoomListResponse
            ?: run {
                collector.emit(GCResult.Error(errorHandling(NullPointerException())))
                return
            }
        gcLogD("getForeignProductDetailRoomList $detailResponse")

        // The room list fields are copied onto the existing detail, or onto a fresh one holding only the id
        val newDetail = (detail ?: ForeignPlaceDetailResponse(id = id)).apply {
            this.quickFilters = detailResponse.quickFilters
            this.sortingFilters = detailResponse.sortingFilters
            this.roomData = detailResponse.roomData
            this.suppliers = detailResponse.suppliers
        }
        useCase.buildingUseCase.setForeignPlaceDetailResponse(newDetail)

        if (function != null) {
            // The quick filters come from the room list response, which equal those just set on
            // newDetail.
            val quickFilterComposeUiList = useCase.toQuickFilterComposeUiList(detailResponse.quickFilters)
            function(newDetail, quickFilterComposeUiList)
        }

        // Sorting falls back to the room list response's first filter type, not the earlier
        // detail's.
        val sortingKey = sortType.ifBlank {
            detailResponse.sortingFilters?.firstOrNull()?.type ?: ""
        }

        // Cards are built from the merged detail so that detail fields outside the room list stay
        // available.
        val cards = useCase.convertUiData(newDetail, i, sortingKey, composeList)

        if (cards != null) {
            collector.emit(GCResult.Success(cards))
        } else {
            collector.emit(GCResult.Error(errorHandling(NullPointerException())))
        }
    }
}
