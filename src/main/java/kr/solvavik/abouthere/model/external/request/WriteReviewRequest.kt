/*
 * Sends a media uid and a status, and Gson uses the property names as the JSON keys.
 */
package kr.solvavik.abouthere.model.external.request

import java.io.Serializable

data class WriteReviewRequest (
    val mediaUid: Int,
    val status: String
) : Serializable
