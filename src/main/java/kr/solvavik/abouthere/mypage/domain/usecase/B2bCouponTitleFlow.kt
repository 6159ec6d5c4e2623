/*
 * Adapts an upstream flow of coupon-issue envelopes into a flow of banner results. It does this by
 * wrapping each downstream collector in a B2bCouponTitleCollector, so the mapping runs during
 * collection.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.external.B2bCouponIssuesGetResponse
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

class B2bCouponTitleFlow(
    private val flow: Flow<GCResult<Envelope<B2bCouponIssuesGetResponse>?>>
) : Flow<GCResult<MyPageModuleUiData.BusinessCouponBanner?>> {
    override suspend fun collect(collector: FlowCollector<GCResult<MyPageModuleUiData.BusinessCouponBanner?>>) {
        // Each call to collect collects the upstream flow again, with a new wrapping collector.
        flow.collect(B2bCouponTitleCollector(collector))
    }
}
