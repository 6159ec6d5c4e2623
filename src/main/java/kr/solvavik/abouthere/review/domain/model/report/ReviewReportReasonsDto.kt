/*
 * Lists report reasons. Each reason pairs a key with its text and a flag for whether a memo is
 * required.
 */
package kr.solvavik.abouthere.review.domain.model.report

import androidx.annotation.Keep

@Keep
data class ReviewReportReasonsDto(
    val reasons: List<Reason> = emptyList()
) {

    @Keep
    data class Reason(
        val key: String = "",
        val text: String = "",
        val isMemoRequired: Boolean = false
    )

}
