/*
 * Describes a promotion as a title plus content that is either badges or text, with Type telling
 * which is present.
 */
package kr.solvavik.abouthere.foreign.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

data class Promotion(
    val title: String?,
    val content: Content?
) : Serializable {

    data class Content(
        val type: Type?,
        val text: String?,
        val badges: List<Badge>?
    ) : Serializable

    enum class Type {
        /**
         * JSON values "BADGE" and "TEXT" map to these constants through SerializedName.
         */
        @SerializedName("BADGE")
        Badge,
        @SerializedName("TEXT")
        Text
    }

}
