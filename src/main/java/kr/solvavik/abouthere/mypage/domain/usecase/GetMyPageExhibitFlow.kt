package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

/**
 * Cold flow that adapts an upstream of untyped values into page module results; each collect
 * subscribes to the upstream anew.
 */
class GetMyPageExhibitFlow(
    private val flow: Flow<Any?>,
    private val useCase: MyPageUseCase,
) :
    Flow<GCResult<List<MyPageModuleUiData>>> {

    override suspend fun collect(collector: FlowCollector<GCResult<List<MyPageModuleUiData>>>) {
        flow.collect(
            GetMyPageExhibitCollector(
                collector = collector,
                useCase = useCase,
            )
        )
    }
}
