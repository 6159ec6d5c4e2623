package kr.solvavik.abouthere.ui.building.detail

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.model.internal.Schedule

/**
 * [PlaceDetailViewModel] 의 rxSubject Flow 에서 발생한 에러를 로그로 남기는 처리.
 */
internal class RxSubjectErrorHandler {
    /**
     * The collector is not emitted to, so the flow simply ends after the error is logged.
     */
    suspend operator fun invoke(collector: FlowCollector<Schedule>, e: Throwable) {
        Logger.e(e)
    }
}
