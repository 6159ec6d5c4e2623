/*
 * Turns report reasons from the domain layer into an immutable list of UI reason rows, one per
 * reason, in the same order.
 */
package kr.solvavik.abouthere.review.presentation.mapper.report

import kr.solvavik.abouthere.review.domain.model.report.ReviewReportReasonsDto
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewReportUiData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

internal object ReviewReportReasonsMapper {

    /**
     * The index suffix keeps each key unique even when two reasons share a reasonKey; for example,
     * key A at positions 0 and 2 gives Reason_A_0 and Reason_A_2.
     */
    fun toPresentation(data: ReviewReportReasonsDto): ImmutableList<ReviewReportUiData> = data.reasons.mapIndexed { index, reason ->
        ReviewReportUiData.Reason(
            key = "Reason_${reason.key}_${index}",
            reasonKey = reason.key,
            reasonText = reason.text,
            isMemoRequired = reason.isMemoRequired
        )
    }.toPersistentList()
}
