/*
 * Drives writing and editing reviews: loading info for a new review by order number or for an edit
 * by review id, uploading images, submitting, and keeping a local temporary draft. The
 * remote-style calls return the repository's Flow of GCResult, while the three draft methods are
 * suspend functions that finish before they return. Drafts are fetched and deleted by order
 * number, so those calls must use the same one.
 */
package kr.solvavik.abouthere.review.domain.usecase

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.write.ReviewModifyInfoDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteImageUploadDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteInfoDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRequestDto
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteTemporaryDto
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class ReviewWriteUseCase @Inject constructor(
  private val reviewRepository: ReviewRepository
) {

  fun getReviewWriteInfo(orderNumber: String): Flow<GCResult<ReviewWriteInfoDto>> = reviewRepository.getReviewWriteInfo(
    orderNumber = orderNumber
  )

  fun getReviewModifyInfo(reviewId: Int): Flow<GCResult<ReviewModifyInfoDto>> = reviewRepository.getReviewModifyInfo(
    reviewId = reviewId
  )

  fun postReviewWrite(request: ReviewWriteRequestDto): Flow<GCResult<ReviewWriteDto>> = reviewRepository.postReviewWrite(
    request = request
  )

  /**
   * An edit reuses the request type of a new write; reviewId picks which review changes.
   */
  fun putReviewModify(reviewId: Int, request: ReviewWriteRequestDto): Flow<GCResult<ReviewWriteDto>> = reviewRepository.putReviewModify(
    reviewId = reviewId,
    request = request
  )

  /**
   * creator and files arrive as ready-made multipart pieces; no request body is built here.
   */
  fun postReviewImages(
    creator: RequestBody,
    files: List<MultipartBody.Part>
  ): Flow<GCResult<ReviewWriteImageUploadDto>> = reviewRepository.postReviewImages(
    creator = creator,
    files = files
  )

  suspend fun saveTemporaryReview(obj: ReviewWriteTemporaryDto) {
    reviewRepository.saveTemporaryReview(obj)
  }

  /**
   * A null result comes straight from the repository and means no draft came back for that order
   * number.
   */
  suspend fun getTemporarySavedReview(orderNumber: String): ReviewWriteTemporaryDto? {
    return reviewRepository.getTemporarySavedReview(orderNumber)
  }

  suspend fun deleteTemporarySavedReview(orderNumber: String) {
    reviewRepository.deleteTemporarySavedReview(orderNumber)
  }
}
