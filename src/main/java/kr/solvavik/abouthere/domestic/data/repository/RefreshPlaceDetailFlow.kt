/*
 * Provides refreshed place details as domain results. During collection it feeds the upstream
 * response flow into a RefreshPlaceDetailFlowCollector that maps each item.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.model.remote.RefreshPlaceDetailResponseData
import kr.solvavik.abouthere.domestic.domain.model.RefreshPlaceDetailDto

internal class RefreshPlaceDetailFlow(
    private val flow: Flow<GCResult<RefreshPlaceDetailResponseData>>
) : Flow<GCResult<RefreshPlaceDetailDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<RefreshPlaceDetailDto>>) {
        // The collection completes when the upstream flow completes.
        flow.collect(RefreshPlaceDetailFlowCollector(collector))
    }
}
