/*
 * Promotion data with a nullable title and content, decoded with kotlinx.serialization and also
 * passable as java.io.Serializable; content carries a Type tag plus optional text and badges.
 */
package kr.solvavik.abouthere.black.model.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

@Serializable
@Keep
data class BlackPlacePromotion(
    val title: String?,
    val content: Content?,
) : java.io.Serializable {
    @Serializable
    @Keep
    data class Content(
        val type: Type?,
        val text: String?,
        val badges: List<Badge>?,
    ) : java.io.Serializable

    @Keep
    @Serializable
    enum class Type {
        /**
         * JSON uses the uppercase names, so "BADGE" maps to Badge.
         */
        @SerialName("BADGE")
        Badge,

        @SerialName("TEXT")
        Text,
    }
}
