/*
 * Supports reporting a review by passing each call to ReviewRepository: the reasons to choose
 * from, whether the review may be reported, and the report itself. The class enforces no order, so
 * nothing here stops postReviewReport from running without a prior reportability check; callers
 * that need the check must make it first.
 */
package kr.solvavik.abouthere.review.domain.usecase

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportReasonsDto
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportRequestDto
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository
import javax.inject.Inject

class ReviewReportUseCase @Inject constructor(
  private val reviewRepository: ReviewRepository
) {

  fun getReviewReportReasons(
    reviewId: Int
  ): Flow<GCResult<ReviewReportReasonsDto>> = reviewRepository.getReviewReportReasons(
    reviewId = reviewId
  )

  fun getReviewReportability(
    reviewId: Int
  ): Flow<GCResult<ReviewReportabilityDto>> = reviewRepository.getReviewReportability(
    reviewId = reviewId
  )

  fun postReviewReport(
    reviewId: Int,
    request: ReviewReportRequestDto
  ): Flow<GCResult<Any>> = reviewRepository.postReviewReport(
    reviewId = reviewId,
    request = request
  )
}
