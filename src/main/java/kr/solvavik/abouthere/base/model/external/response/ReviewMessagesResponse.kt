/*
 * Serializable response wrapper holding one optional review guide message, which defaults to null.
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.internal.ReviewGuideMessage
import java.io.Serializable

data class ReviewMessagesResponse(
    val messages: ReviewGuideMessage? = null
) : Serializable
