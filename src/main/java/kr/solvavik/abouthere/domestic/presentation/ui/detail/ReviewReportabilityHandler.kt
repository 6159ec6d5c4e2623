/*
 * Suspending callback that reads a ReviewReportabilityDto for the review id it was built with,
 * then either navigates or shows a toast.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto
import kr.solvavik.abouthere.review.presentation.R

class ReviewReportabilityHandler(
    private val model: PlaceDetailViewModel,
    private val reviewId: Int
) : suspend (ReviewReportabilityDto) -> Unit {
    override suspend fun invoke(dto: ReviewReportabilityDto) {
        // If isReportable is true, a ReviewReport navigation effect carrying reviewId is posted.
        // If it is false, an already-reported toast is shown and no navigation happens.
        when {
            dto.isReportable -> model.postEffect(PlaceDetailContract.UiEffect.Navigation.ReviewReport(reviewId = reviewId))
            else -> {
                with(model) {
                    this@with.ydsToastShow(ToastViewUiData(stringResource(R.string.review_report_already)))
                }
            }
        }
    }
}
