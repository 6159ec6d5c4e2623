/*
 * Exposes a flow of envelope-wrapped Boolean results as unwrapped nullable Boolean results, using
 * DeleteCouponBulletsBadgeCollector on each collection.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult

class DeleteCouponBulletsBadgeFlow(
    private val flow: Flow<GCResult<Envelope<Boolean>?>>
) : Flow<GCResult<Boolean?>> {
    override suspend fun collect(collector: FlowCollector<GCResult<Boolean?>>) {
        flow.collect(DeleteCouponBulletsBadgeCollector(collector))
    }
}
