/*
 * Exposes a place's review-list actions (loading reviews, recommending, hiding and translating
 * them) by handing each call straight to the injected ReviewRepository. No method changes its
 * arguments or results, so every Flow a caller collects is the repository's own, and success or
 * failure arrives as the GCResult values it emits. The class keeps no state, so its methods may be
 * called in any order.
 */
package kr.solvavik.abouthere.review.domain.usecase

import androidx.paging.PagingData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemForeignSupplierTranslatedDto
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ReviewListUseCase @Inject constructor(
  private val reviewRepository: ReviewRepository
) {

  fun deleteReviewHide(
    reviewId: Int
  ): Flow<GCResult<ReviewItemDeleteHideDto>> = reviewRepository.deleteReviewHide(
    reviewId = reviewId
  )


  /**
   * Removing a recommendation needs serviceKey and placeId besides reviewId, while removing a hide
   * needs only reviewId.
   */
  fun deleteReviewRecommend(
    serviceKey: String,
    placeId: Int,
    reviewId: Int
  ): Flow<GCResult<ReviewItemRecommendDto>> = reviewRepository.deleteReviewRecommend(
    serviceKey = serviceKey,
    placeId = placeId,
    reviewId = reviewId
  )

  fun getForeignSupplierTranslatedReview(
    reviewId: Int
  ): Flow<GCResult<ReviewItemForeignSupplierTranslatedDto>> =
    reviewRepository.getForeignSupplierTranslatedReview(
      reviewId = reviewId
    )

  /**
   * Loads one page, chosen by the caller's page and size numbers, as a plain list; the overload
   * below lets the repository drive paging instead.
   */
  fun getReviewList(
    size: Int,
    page: Int,
    serviceKey: String,
    placeId: Int,
    sort: String,
    filter: String
  ): Flow<GCResult<List<ReviewListDto>>> = reviewRepository.getReviewList(
    size = size,
    page = page,
    serviceKey = serviceKey,
    placeId = placeId,
    sort = sort,
    filter = filter
  )

  fun postReviewHide(
    reviewId: Int
  ): Flow<GCResult<Any>> = reviewRepository.postReviewHide(
    reviewId = reviewId
  )

  fun postReviewRecommend(
    serviceKey: String,
    placeId: Int,
    reviewId: Int
  ): Flow<GCResult<ReviewItemRecommendDto>> = reviewRepository.postReviewRecommend(
    serviceKey = serviceKey,
    placeId = placeId,
    reviewId = reviewId
  )

  /**
   * This overload takes no page or size: the repository's PagingData stream loads pages itself, so
   * the caller does not track paging position.
   */
  fun getReviewList(
    serviceKey: String,
    placeId: Int,
    sort: String,
    filter: String
  ): Flow<PagingData<ReviewListDto>> = reviewRepository.getReviewListByPagingData(
    serviceKey = serviceKey,
    placeId = placeId,
    sort = sort,
    filter = filter
  )
}
