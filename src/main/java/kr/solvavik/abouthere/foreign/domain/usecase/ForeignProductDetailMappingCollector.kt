/*
 * Maps each untyped result from the source flow into a result holding the place detail UI list and
 * emits it downstream. Error and Loading pass through with their payload. A Success is cast to the
 * detail response, stored on the building use case, and handed to the optional callback. It is
 * then converted to UI data. A Success that is not a detail response, or whose conversion returns
 * null, becomes an Error wrapping a NullPointerException.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceRecentV2Data
import kr.solvavik.abouthere.foreign.model.response.convertRecentData
import kr.solvavik.abouthere.foreign.model.response.convertReportData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.lib.gclog.gcLogD

internal class ForeignProductDetailMappingCollector(
    private val collector: FlowCollector<GCResult<List<ForeignPlaceDetailComposeUiData>>>,
    private val useCase: ForeignBuildingDetailUseCase,
    private val callback: (suspend (ForeignPlaceDetailV2ReportData, ForeignPlaceRecentV2Data) -> Unit)?)
    : FlowCollector<GCResult<*>> {

    override suspend fun emit(value: GCResult<*>) {

        collector.emit(
            when(value) {
                is GCResult.Error -> GCResult.Error(value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
                is GCResult.Success -> {
                    // Safe cast: a null payload or one of any other type becomes null and is
                    // reported as an error.
                    val detailResponse = value.data as? ForeignPlaceDetailResponse

                    when(detailResponse) {
                        null -> {
                            GCResult.Error(
                                NullPointerException().errorHandling()
                            )
                        }
                        else -> {
                            gcLogD("getForeignProductDetail $detailResponse")

                            // Stored before the callback and conversion run, so it stays set even
                            // when conversion later yields null.
                            useCase.buildingUseCase.foreignPlaceDetailResponse = detailResponse
                            // The callback suspends, so the downstream emit waits until it
                            // returns. An exception thrown here ends the emission.
                            callback?.invoke(
                                detailResponse.convertReportData(),
                                detailResponse.convertRecentData()
                            )

                            val foreignComposeUiData = useCase.convertComposeUiData(detailResponse)
                            // A null conversion result is turned into an error, not emitted as an
                            // empty success.
                            if(foreignComposeUiData != null) {
                                GCResult.Success(foreignComposeUiData)
                            }else {
                                GCResult.Error(
                                    NullPointerException().errorHandling()
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
