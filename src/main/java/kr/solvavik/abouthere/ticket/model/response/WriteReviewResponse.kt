/*
 * Wraps a nullable review uid in a serializable data class.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class WriteReviewResponse(
    val reviewUid: Int?
): Serializable
