/*
 * Holds an image component that Gson fills from its JSON keys; each derived property below reads
 * only the first entry of contents.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageComponent(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("imageRatio") val ratio: String?,
    @SerializedName("viewTypeLabel") val viewTypeLabel: String?,
    @SerializedName("viewType") val viewType: Int?,
    @SerializedName("contentCount") val contentCount: Int?,
    @SerializedName("contents") val contents: List<Contents>?,
): Serializable {
    val content: Contents?
        get() = contents?.firstOrNull()

    val contentValue: String?
        get() = content?.value

    /**
     * False whenever contents is null or empty, since content is then null.
     */
    val isVisibility: Boolean
        get() = content?.exhibitYn ?: false
}
