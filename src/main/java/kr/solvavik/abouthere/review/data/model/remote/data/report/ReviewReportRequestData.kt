package kr.solvavik.abouthere.review.data.model.remote.data.report

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 리뷰 신고 요청
 */
@Keep
@Serializable
data class ReviewReportRequestData(
    // 신고 사유 api 키
    val reasonKey: String,
    // 신고 메모
    val memo: String? = null,
)
