package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

/**
 * 신고 가능여부 조회의 에러 분기.
 * 에러를 로그로 남기고 에러 다이얼로그를 띄운다.
 */
internal class ReviewReportabilityError(
    private val viewModel: ReviewListViewModel,
) : suspend (ErrorEntity) -> Unit {

    /**
     * Logs first, then shows the dialog, so the error is recorded even if showing the dialog
     * fails.
     */
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        with(viewModel) { viewModel.setErrorDialog(entity) }
    }
}
