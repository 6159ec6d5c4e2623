/*
 * Cold flow that adapts reservation-count responses into nullable (component id, count) lists.
 * Each collect subscribes to the upstream again and forwards every emission through a fresh
 * MenuFeedUpdateCollector.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.external.MyInfoReservationResponse

class MenuFeedUpdateFlow(
    private val flow: Flow<GCResult<Envelope<MyInfoReservationResponse?>>>,
) :
    Flow<GCResult<List<Pair<Int, Int>>?>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<Pair<Int, Int>>?>>) {
        flow.collect(MenuFeedUpdateCollector<Any?>(collector))
    }
}
