/*
 * Adapts a flow of affiliate quick-coupon response results into domain results. Each collect call
 * wraps the downstream collector in a fresh GetQuickCouponsAffiliateQuickCouponsFlowCollector,
 * which maps every item in turn.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesQuickCouponsResponseData
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesQuickCouponsDto

internal class GetQuickCouponsAffiliateQuickCouponsFlow(
    private val flow: Flow<GCResult<AffiliatesQuickCouponsResponseData>>
) : Flow<GCResult<AffiliatesQuickCouponsDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<AffiliatesQuickCouponsDto>>) {
        // A new mapping collector is built per collection, so separate collectors share no state.
        flow.collect(GetQuickCouponsAffiliateQuickCouponsFlowCollector(collector))
    }
}
