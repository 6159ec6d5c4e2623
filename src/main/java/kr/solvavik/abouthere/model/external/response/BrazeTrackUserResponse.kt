/*
 * Mirrors a Braze user-track reply: a message, counts of processed attributes, events and
 * purchases, and per-input error details.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep

@Keep
data class BrazeTrackUserResponse(
    val message: String?,
    val attributes_processed: Int?,
    val events_processed: Int?,
    val purchases_processed: Int?,
    val errors: List<ErrorDetail>?
) {
    @Keep
    data class ErrorDetail(
        val type: String?,
        val input_array: String?,
        val index: Long?
    )
}
