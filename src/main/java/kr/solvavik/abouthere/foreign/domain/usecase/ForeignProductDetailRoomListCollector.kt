/*
 * Adapts an untyped upstream of GCResult values into compose UI data for the place detail screen.
 * Each emitted value is cast to GCResult. Successes that carry a room list are merged into the
 * place detail cached on the detail use case, stored back on its building use case, and converted
 * to UI items. Errors and loading states pass through. The optional callback receives voucher
 * coupon and room data before the merge.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailRoomListResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData

/**
 * Merges a room list response into the cached place detail and emits the resulting compose UI data.
 */
class ForeignProductDetailRoomListCollector(
    private val collector: FlowCollector<GCResult<List<ForeignPlaceDetailComposeUiData>>>,
    private val function: (suspend (ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom) -> Unit)?,
    private val useCase: ForeignBuildingDetailUseCase,
) : FlowCollector<Any> {

    /**
     * Throws ClassCastException if the upstream emits anything other than a GCResult.
     */
    override suspend fun emit(value: Any) {
        collector.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Success -> {
                    convertSuccess(result.data)
                }

                is GCResult.Error -> {
                    // Error and Loading are rebuilt rather than forwarded because the output's
                    // type parameter differs from the input's.
                    GCResult.Error(result.error)
                }

                is GCResult.Loading -> {
                    GCResult.Loading(result.value)
                }
            }
        )
    }

    private suspend fun convertSuccess(data: Any?): GCResult<List<ForeignPlaceDetailComposeUiData>> {
        // A success whose data is null or of another type becomes an Error that wraps a
        // NullPointerException.
        when (val response = data as? ForeignPlaceDetailRoomListResponse) {
            null -> {
                return GCResult.Error(NullPointerException().errorHandling())
            }

            else -> {
                gcLogD("getForeignProductDetailRoomList $response")
                // This runs before the cache check below, so the callback fires even when the
                // merge then fails.
                function?.invoke(useCase.convertVoucherCouponAndRoom(response.roomData))

                val model =
                    useCase.foreignPlaceDetailResponse ?: return GCResult.Error(
                        NullPointerException().errorHandling()
                    )
                // Mutates the cached response in place, overwriting only the filter, room and
                // supplier fields and keeping every other place detail field.
                model.apply {
                    quickFilters = response.quickFilters
                    sortingFilters = response.sortingFilters
                    roomData = response.roomData
                    suppliers = response.suppliers
                }
                useCase.buildingUseCase.foreignPlaceDetailResponse = model

                // A null conversion result is reported as an Error rather than as an empty list.
                return when (val item = useCase.convertComposeUiData(model)) {
                    null -> {
                        GCResult.Error(NullPointerException().errorHandling())
                    }

                    else -> {
                        GCResult.Success(
                            item
                        )
                    }
                }
            }
        }
    }
}
