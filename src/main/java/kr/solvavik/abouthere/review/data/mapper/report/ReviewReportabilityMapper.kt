/*
 * Wraps the response's reportable flag in the domain model without altering it.
 */
package kr.solvavik.abouthere.review.data.mapper.report

import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportabilityResponseData
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto

object ReviewReportabilityMapper {
    fun toDomain(responseData: ReviewReportabilityResponseData) = ReviewReportabilityDto(
        isReportable = responseData.isReportable
    )
}
