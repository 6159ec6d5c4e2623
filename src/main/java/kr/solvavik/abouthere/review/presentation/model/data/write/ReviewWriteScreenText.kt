package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

/**
 * 리뷰 작성 화면 다국어 문구 모음
 */
@Keep
@Immutable
data class ReviewWriteScreenText(
    val pointTooltip: String = "", // 포인트 안내 Tooltip
    val nudgingTitle: String = "",
    val textPlaceholder: String = "",
    val abusingNotice: String = "",
    val uploadingImageGuide: String = "",
)
