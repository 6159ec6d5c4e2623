package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

/**
 * 업로드 이미지
 */
@Keep
@Immutable
data class ReviewWriteUploadImage(
    val url: String = "", // 이미지 Url
    val confirmToken: String? = null, //? 서버에서 이미지 upload 요청 시 response
    val originalFileName: String? = null, //? 서버에서 이미지 upload 요청 시 response
    val imageId: Int? = null, //? 서버에서 이미지 upload 요청 시 response
    val failReason: String? = null, //? 실패시에만 메시지 남김
)
