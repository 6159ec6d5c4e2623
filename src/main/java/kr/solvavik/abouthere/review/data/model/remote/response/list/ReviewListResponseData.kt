/*
 * Holds one decoded JSON page of reviews for a place, plus whether another page follows.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.list

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.remote.data.ReviewPlaceData
import kr.solvavik.abouthere.review.data.model.remote.data.item.ReviewItemData

/**
 * The place is read from the key product; absent fields default to no next page, an empty place
 * and no reviews.
 */
@Serializable
@Keep
data class ReviewListResponseData(
    /** 다음 페이지 존재 여부 */
    val hasNext: Boolean = false,

    /** 장소 정보 */
    @SerialName("product")
    val place: ReviewPlaceData = ReviewPlaceData(),

    /** 리뷰 리스트 */
    val reviews: List<ReviewItemData> = listOf()
)
