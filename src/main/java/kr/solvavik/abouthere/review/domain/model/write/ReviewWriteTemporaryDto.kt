package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

/**
 * 임시로 어떤 정보들을 저장하면 되는지 정보만 담았음.
 */
@Keep
data class ReviewWriteTemporaryDto(
    val orderNumber : String,
    val rating : Float,
    val detailRatings : Map<String, Float>,
    val textContent : String,
)
