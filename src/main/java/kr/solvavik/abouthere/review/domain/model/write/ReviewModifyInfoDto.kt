/*
 * Gathers what editing an existing review needs: the review, its rating items and scores, the
 * order with its place, and screen text and images. Every field has a default, so a no-argument
 * instance is fully empty, and @Keep keeps the class from being stripped by code shrinking.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDto

@Keep
data class ReviewModifyInfoDto(
	// 리뷰
	val review: ReviewItemDto = ReviewItemDto(),

	// 리뷰 항목 점수
	val ratingInfo: RatingInfo = RatingInfo(),

	// 주문 정보
	val order: Order = Order(),

	// 화면 텍스트
	val screenText: ReviewWriteScreenTextDto = ReviewWriteScreenTextDto(),

	// 화면 이미지
	val screenImage: ReviewWriteScreenImageDto = ReviewWriteScreenImageDto(),
) {

	/**
	 * Rating items and their scores sit in two separate lists, and nothing here ties one list to
	 * the other.
	 */
	@Keep
	data class RatingInfo(
		val ratingItems: List<ReviewWriteRatingItemDto> = emptyList(),
		val ratingItemScores: List<ReviewWriteRatingItemScoreDto> = emptyList()
	)

	@Keep
	data class Order(
		val orderNumber: String = "",
		val place: ReviewWritePlaceDto = ReviewWritePlaceDto()
	)
}
