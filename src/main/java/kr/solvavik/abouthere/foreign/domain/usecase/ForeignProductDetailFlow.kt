/*
 * Wraps a flow of untyped results as a cold flow of place detail UI lists. Each collect runs the
 * source flow through a new ForeignProductDetailMappingCollector. That collector maps every item
 * and passes the report and recent data to the optional callback.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceRecentV2Data
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData

internal class ForeignProductDetailFlow(
    private val flow: Flow<GCResult<*>>,
    private val useCase: ForeignBuildingDetailUseCase,
    private val callback: (suspend (ForeignPlaceDetailV2ReportData, ForeignPlaceRecentV2Data) -> Unit)?)
    : Flow<GCResult<List<ForeignPlaceDetailComposeUiData>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<ForeignPlaceDetailComposeUiData>>>) {
        // Nothing runs until collect is called. Collecting twice collects the source again with a
        // fresh collector.
        flow.collect(ForeignProductDetailMappingCollector(collector, useCase, callback))
    }
}
