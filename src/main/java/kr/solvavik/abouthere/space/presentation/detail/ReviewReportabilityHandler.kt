package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel.UiFlow

/**
 * 리뷰 신고 가능 여부 조회 성공 핸들러: 신고 가능이면 신고 화면 이동 이벤트를,
 * 이미 신고한 리뷰면 "이미 신고된 리뷰" 토스트를 [UiFlow] 로 방출한다.
 */
internal class ReviewReportabilityHandler(
    private val viewModel: SpaceDetailViewModel,
    private val reviewId: Int,
) : suspend (ReviewReportabilityDto) -> Unit {
    /**
     * reviewId is fixed at construction, so each checked review needs its own handler instance.
     */
    override suspend fun invoke(reportability: ReviewReportabilityDto) {
        viewModel._uiFlow.emit(
            if (reportability.isReportable) {
                // Only a reportable result carries reviewId forward to open the report screen.
                UiFlow.ReviewReportabilitySuccess(reviewId)
            } else {
                // A non-reportable result emits only a toast and never opens the report screen.
                UiFlow.ToastMessage(R.string.review_report_already)
            }
        )
    }
}
