/*
 * Maps each envelope-wrapped coupon-issue response into a nullable BusinessCouponBanner result and
 * forwards it to the wrapped collector. Error and Loading states are re-emitted with their own
 * error or value.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.mypage.model.external.B2bCouponIssuesGetResponse
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

class B2bCouponTitleCollector(
    private val collector: FlowCollector<GCResult<MyPageModuleUiData.BusinessCouponBanner?>>
) : FlowCollector<GCResult<Envelope<B2bCouponIssuesGetResponse>?>> {
    override suspend fun emit(value: GCResult<Envelope<B2bCouponIssuesGetResponse>?>) {
        collector.emit(
            when (value) {
                is GCResult.Success -> {
                    // A null envelope becomes an Error from a new NullPointerException passed
                    // through errorHandling(). A present envelope whose inner data is null skips
                    // run and yields Success(null).
                    if (value.data != null) {
                        GCResult.Success(value.data?.data?.run {
                            // The banner gets a fixed true, followed by the payload's title,
                            // subTitle and issuable.
                            MyPageModuleUiData.BusinessCouponBanner(
                                true,
                                title,
                                subTitle,
                                issuable
                            )
                        })
                    } else {
                        GCResult.Error(NullPointerException().errorHandling())
                    }
                }
                is GCResult.Error -> GCResult.Error(value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
            }
        )
    }
}
