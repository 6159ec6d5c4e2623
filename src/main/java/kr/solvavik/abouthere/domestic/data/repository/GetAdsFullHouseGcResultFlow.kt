/*
 * Wraps a flow of untyped GCResult values so it can be collected as GCResult of FullhouseDto. Each
 * collect call collects the wrapped flow once, through a new GetAdsFullHouseGcResultCollector.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.FullhouseDto

class GetAdsFullHouseGcResultFlow(private val flow: Flow<GCResult<Any>>) : Flow<GCResult<out FullhouseDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<out FullhouseDto>>) {
        flow.collect(GetAdsFullHouseGcResultCollector(collector))
    }
}
