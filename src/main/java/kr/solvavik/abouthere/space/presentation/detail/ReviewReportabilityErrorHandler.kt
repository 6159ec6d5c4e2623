package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

/**
 * 리뷰 신고 가능 여부 조회 실패 핸들러: 에러 로그 후 공통 [setError] 로 처리한다.
 */
internal class ReviewReportabilityErrorHandler(
    private val viewModel: SpaceDetailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * The error is logged first, then handled through setError as in the CELL handler.
     */
    override suspend fun invoke(error: ErrorEntity) {
        gcLogE(error)
        viewModel.setError(error)
    }
}
