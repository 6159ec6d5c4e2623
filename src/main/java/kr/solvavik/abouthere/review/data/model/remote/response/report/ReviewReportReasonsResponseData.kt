/*
 * Decodes a JSON list of review report reasons into Kotlin objects, mapping its keys onto renamed
 * properties.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.report

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let a missing list key decode as an empty list.
 */
@Serializable
@Keep
data class ReviewReportReasonsResponseData(
    @SerialName("list")
    val reasons: List<Reason> = emptyList()

) {
    /**
     * isMemoRequired has no SerialName, so it is read from a JSON key with that same name.
     */
    @Serializable
    @Keep
    data class Reason(
        @SerialName("reasonKey")
        val key: String = "",
        @SerialName("reasonText")
        val text: String = "",
        val isMemoRequired: Boolean = false,
    )
}
