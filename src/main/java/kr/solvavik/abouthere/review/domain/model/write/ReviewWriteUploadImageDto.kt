package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

/**
 * 리뷰 이미지 업로드 Domain Model
 */
@Keep
data class ReviewWriteUploadImageDto(
    val url: String = "",
    val confirmToken: String? = null,
    val originalFileName: String? = null,
    val imageId: Int? = null,
    val failReason: String? = null,
)
