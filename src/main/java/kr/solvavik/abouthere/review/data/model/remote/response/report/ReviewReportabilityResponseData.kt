package kr.solvavik.abouthere.review.data.model.remote.response.report

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 리뷰 신고 가능 여부 응답
 */
@Serializable
@Keep
data class ReviewReportabilityResponseData(
    val isReportable: Boolean = false,
)
