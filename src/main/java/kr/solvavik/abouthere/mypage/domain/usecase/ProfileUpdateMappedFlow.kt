/*
 * Turns a flow of nickname-response results into a flow of page module lists. Each upstream value
 * goes to a collector that also gets the use case. Nothing runs until collect is called.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.external.MyInfoNickNameResponse
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

class ProfileUpdateMappedFlow(
    private val upstream: Flow<GCResult<Envelope<MyInfoNickNameResponse?>>>,
    private val useCase: MyPageUseCase,
) : Flow<GCResult<List<MyPageModuleUiData>?>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<MyPageModuleUiData>?>>) {
        // A new collector wraps the downstream on every collect call, so each collection runs
        // upstream again with its own wrapper.
        upstream.collect(ProfileUpdateCollector<Any?>(collector, useCase))
    }
}
