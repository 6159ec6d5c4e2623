/*
 * Wraps a flow of untyped GCResult values so it can be collected as GCResult of
 * CouponsAffiliatesVouchersTitleInfoDto. Each collect call collects the wrapped flow once, through
 * a new GetCouponsAffiliatesVouchersTitleInfoGcResultCollector that maps every value.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.CouponsAffiliatesVouchersTitleInfoDto

class GetCouponsAffiliatesVouchersTitleInfoGcResultFlow(private val flow: Flow<GCResult<Any>>) : Flow<GCResult<out CouponsAffiliatesVouchersTitleInfoDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<out CouponsAffiliatesVouchersTitleInfoDto>>) {
        flow.collect(GetCouponsAffiliatesVouchersTitleInfoGcResultCollector(collector))
    }
}
