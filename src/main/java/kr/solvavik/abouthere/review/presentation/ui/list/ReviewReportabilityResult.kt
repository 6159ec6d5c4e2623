/*
 * Handles a successful reportability lookup for one review. A reportable result posts an effect
 * that opens that review's report page; otherwise an already-reported toast is shown.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto
import kr.solvavik.abouthere.review.presentation.R

/**
 * 신고 가능여부 조회 성공.
 * 신고 가능하면 [ReviewListContract.UiEffect.OpenReviewReportPage] 를 보내고,
 * 불가하면 "이미 신고함" 토스트를 띄운다.
 */
internal class ReviewReportabilityResult(
    private val viewModel: ReviewListViewModel,
    private val reviewId: Int,
) : suspend (ReviewReportabilityDto) -> Unit {

    override suspend fun invoke(dto: ReviewReportabilityDto) {
        // Only this flag decides the branch. The review id comes from the constructor, not from
        // dto.
        if (dto.isReportable) {
            viewModel.postEffect(
                ReviewListContract.UiEffect.OpenReviewReportPage(reviewId)
            )
        } else {
            // The toast text is read from string resources at the time of the call.
            with(viewModel) { viewModel.ydsToastShow(
                ToastViewUiData(
                    ResourceContext.getString(
                        R.string.review_report_already
                    )
                )
            ) }
        }
    }
}
