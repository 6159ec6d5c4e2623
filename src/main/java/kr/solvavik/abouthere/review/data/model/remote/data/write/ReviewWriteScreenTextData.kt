package kr.solvavik.abouthere.review.data.model.remote.data.write

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 리뷰 작성 화면 서버 내려 받기
 */
@Serializable
@Keep
data class ReviewWriteScreenTextData(
    val pointTooltip: String = "",
    val nudgingTitle: String = "",
    val textPlaceholder: String = "",
    val abusingNotice: String = "",
    val uploadingImageGuide: String = ""
)
