/*
 * Serves the user's own reviews: a paged stream, deletion, and switching a review's profile
 * between masked and open, each passed unchanged to ReviewRepository.
 */
package kr.solvavik.abouthere.review.domain.usecase

import androidx.paging.PagingData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyProfileMaskingDto
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ReviewMyUseCase @Inject constructor(
  private val reviewRepository: ReviewRepository
) {

  fun deleteMyReview(
    reviewId: Int
  ): Flow<GCResult<Any>> = reviewRepository.deleteMyReview(
    reviewId = reviewId
  )

  /**
   * Takes no user or paging arguments, so choosing the reviews and loading pages are left wholly
   * to the repository's PagingData stream.
   */
  fun getMyReviews(): Flow<PagingData<ReviewMyDto>> = reviewRepository.getMyReviews()


  /** 마스킹 정보 가져오기 */
  fun maskingMyReviewProfile(
    reviewId: Int
  ): Flow<GCResult<ReviewMyProfileMaskingDto>> = reviewRepository.maskingMyReviewProfile(
    reviewId = reviewId
  )

  /** 프로필 공개 적용하기 */
  fun openMyReviewProfile(
    reviewId: Int
  ): Flow<GCResult<ReviewMyProfileMaskingDto>> = reviewRepository.openMyReviewProfile(
    reviewId = reviewId
  )
}
