/*
 * Maps the report reasons in the response into domain reasons, one for one and in the same order.
 */
package kr.solvavik.abouthere.review.data.mapper.report

import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportReasonsResponseData
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportReasonsDto

object ReviewReportReasonsMapper {
    /**
     * Each reason keeps its key, text and memo-required flag; an empty list yields an empty list.
     */
    fun toDomain(responseData: ReviewReportReasonsResponseData) = ReviewReportReasonsDto(
        reasons = responseData.reasons.map { item ->
            ReviewReportReasonsDto.Reason(
                key = item.key,
                text = item.text,
                isMemoRequired = item.isMemoRequired
            )
        }
    )
}
