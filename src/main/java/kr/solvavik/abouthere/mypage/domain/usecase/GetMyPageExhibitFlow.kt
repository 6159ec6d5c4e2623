package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.external.MyPageResponse
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

/**
 * Cold flow that turns the page layout results into page module results; each collect
 * subscribes to the upstream anew.
 */
class GetMyPageExhibitFlow(
    private val flow: Flow<GCResult<Envelope<MyPageResponse>?>>,
    private val useCase: MyPageUseCase,
) :
    Flow<GCResult<List<MyPageModuleUiData>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<MyPageModuleUiData>>>) {
        flow.collect(
            MyPageExhibitCollector(
                collector = collector,
                mpuc = useCase,
            )
        )
    }
}
