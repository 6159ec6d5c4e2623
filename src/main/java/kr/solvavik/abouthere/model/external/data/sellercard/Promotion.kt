/*
 * Seller-card promotion with a title and a content that carries either text or badges, as tagged
 * by Type.
 */
package kr.solvavik.abouthere.model.external.data.sellercard

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

data class Promotion(
    val title: String?,
    val content: Content?
) : Serializable {
    /**
     * Gson maps the JSON strings BADGE and TEXT to these constants, and an unknown string leaves
     * type null.
     */
    enum class Type {
        @SerializedName("BADGE")         Badge,
        @SerializedName("TEXT")          Text
    }

    data class Content(
        val type: Type?,
        /** text */
        val text: String?,
        /** badge */
        val badges: List<Badge>?
    ) : Serializable
}
