/*
 * Exposes the envelope-wrapped Boolean flow as a nullable Boolean result flow, wrapping every
 * downstream collector in a DeletePointsBadgeCollector.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult

class DeletePointsBadgeFlow(
    private val flow: Flow<GCResult<Envelope<Boolean>?>>
) : Flow<GCResult<Boolean?>> {
    override suspend fun collect(collector: FlowCollector<GCResult<Boolean?>>) {
        flow.collect(DeletePointsBadgeCollector(collector))
    }
}
