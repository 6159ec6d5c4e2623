/*
 * Describes a search recommendation payload of keywords and brands for kotlinx.serialization, with
 * @Keep on each class so code shrinking leaves them intact.
 */
package kr.solvavik.abouthere.base.model.external.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TicketRecommendSearchResponse(
    val keywords: List<String>?,
    val brands: List<Brand>?
) {
    @Keep
    @Serializable
    data class Brand(
        val brandUid: Int?,
        val image: String?,
        val name: String?,
    )
}
