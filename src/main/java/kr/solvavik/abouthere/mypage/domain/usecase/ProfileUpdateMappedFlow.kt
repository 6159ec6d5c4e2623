package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData

/**
 * Cold flow that feeds each upstream value through a new ProfileUpdateMappedCollector, so every
 * collect starts the upstream again with its own collector.
 */
class ProfileUpdateMappedFlow(
    private val upstream: Flow<Any>,
    private val useCase: MyPageUseCase,
) : Flow<GCResult<List<MyPageUiData>>> {
    override suspend fun collect(collector: FlowCollector<GCResult<List<MyPageUiData>>>) {
        upstream.collect(ProfileUpdateMappedCollector(collector, useCase))
    }
}
