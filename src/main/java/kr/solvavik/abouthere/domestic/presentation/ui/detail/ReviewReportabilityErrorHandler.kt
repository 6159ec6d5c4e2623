package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

/**
 * 리뷰 신고 가능 여부 조회 실패 시 에러를 로그로 남기고 에러 다이얼로그를 띄운다.
 */
internal class ReviewReportabilityErrorHandler(
    private val viewModel: PlaceDetailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * The error is logged before the dialog is requested, so it is recorded even if showing the
     * dialog fails.
     */
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        with(viewModel) { setErrorDialog(entity) }
    }
}
