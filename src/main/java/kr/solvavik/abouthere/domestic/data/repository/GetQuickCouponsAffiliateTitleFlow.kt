/*
 * Exposes quick-coupon title responses as domain QuickCouponsDto results by routing every upstream
 * item through GetQuickCouponsAffiliateTitleFlowCollector during collection.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.model.remote.QuickCouponsResponseData
import kr.solvavik.abouthere.domestic.domain.model.QuickCouponsDto

internal class GetQuickCouponsAffiliateTitleFlow(
    private val flow: Flow<GCResult<QuickCouponsResponseData>>
) : Flow<GCResult<QuickCouponsDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<QuickCouponsDto>>) {
        // Nothing runs until collect is called, and each call starts a new upstream collection.
        flow.collect(GetQuickCouponsAffiliateTitleFlowCollector(collector))
    }
}
