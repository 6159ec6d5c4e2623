/*
 * Holds the chosen reason key and an optional memo, which is null when omitted.
 */
package kr.solvavik.abouthere.review.domain.model.report

import androidx.annotation.Keep

@Keep
data class ReviewReportRequestDto(
    val reasonKey: String,
    val memo: String? = null
)
