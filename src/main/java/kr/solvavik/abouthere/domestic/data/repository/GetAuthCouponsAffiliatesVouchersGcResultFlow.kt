/*
 * Wraps a flow of untyped GCResult values so it can be collected as GCResult of
 * AffiliatesVouchersDto. Each collect call collects the wrapped flow once, through a new
 * GetAuthCouponsAffiliatesVouchersGcResultCollector.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesVouchersDto

class GetAuthCouponsAffiliatesVouchersGcResultFlow(private val flow: Flow<GCResult<Any>>) : Flow<GCResult<out AffiliatesVouchersDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<out AffiliatesVouchersDto>>) {
        flow.collect(GetAuthCouponsAffiliatesVouchersGcResultCollector(collector))
    }
}
