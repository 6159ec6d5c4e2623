/*
 * Result callback for the review reportability check. It keeps the id of the checked review so it
 * can open that review's report.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto
import kr.solvavik.abouthere.review.presentation.R

internal class ReviewReportabilityResult(
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val reviewId: Int
) : suspend (ReviewReportabilityDto) -> Unit {
    override suspend fun invoke(reportability: ReviewReportabilityDto) {
        // A reportable review posts an OpenReviewReport effect for reviewId. Otherwise no effect
        // is posted, and a toast shows the review_report_already string.
        if (reportability.isReportable) {
            viewModel.postEffect(ForeignPlaceDetailContract.UiEffect.OpenReviewReport(reviewId))
        } else {
            viewModel.ydsToastShow(viewModel, ToastViewUiData(ResourceContext.getString(R.string.review_report_already)))
        }
    }
}
