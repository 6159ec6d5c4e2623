/*
 * Holds a single flag for whether reporting is allowed; it defaults to false.
 */
package kr.solvavik.abouthere.review.domain.model.report

import androidx.annotation.Keep

@Keep
data class ReviewReportabilityDto(
    val isReportable: Boolean = false
)
