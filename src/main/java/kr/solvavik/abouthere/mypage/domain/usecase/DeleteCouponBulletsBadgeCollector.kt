/*
 * Unwraps the Boolean payload of an envelope-wrapped delete-badge response and forwards it as a
 * nullable Boolean result. Error and Loading states pass through with their own error or value.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling

class DeleteCouponBulletsBadgeCollector(
    private val collector: FlowCollector<GCResult<Boolean?>>,
) : FlowCollector<GCResult<Envelope<Boolean>?>> {
    override suspend fun emit(value: GCResult<Envelope<Boolean>?>) {
        collector.emit(
            when (value) {
                is GCResult.Success -> {
                    // Only a null envelope turns into an Error, built from a new
                    // NullPointerException run through errorHandling(). An envelope whose data is
                    // null gives Success(null), so consumers must handle a null Boolean.
                    if (value.data != null) {
                        GCResult.Success(value.data?.data)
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
