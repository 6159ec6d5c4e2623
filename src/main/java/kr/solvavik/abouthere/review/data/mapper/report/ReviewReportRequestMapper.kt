/*
 * Builds the outgoing report request body from the domain request, copying the reason key and memo
 * as they are.
 */
package kr.solvavik.abouthere.review.data.mapper.report

import kr.solvavik.abouthere.review.data.model.remote.data.report.ReviewReportRequestData
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportRequestDto

object ReviewReportRequestMapper {
    fun toData(dto: ReviewReportRequestDto) = ReviewReportRequestData(
        reasonKey = dto.reasonKey,
        memo = dto.memo
    )
}
