/*
 * Holds a search bar component that Gson fills from its JSON keys; landingValue and isVisibility
 * both derive from the first entry of contents alone.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchBarComponent(
    @SerializedName("id") val id: Int,
    @SerializedName("seq") val seq: Int,
    @SerializedName("viewTypeLabel") val viewTypeLabel: String?,
    @SerializedName("viewType") val viewType: Int?,
    @SerializedName("contentCount") val contentCount: Int?,
    @SerializedName("contents") val contents: List<Contents>?,
): Serializable {
    val content: Contents?
        get() = contents?.firstOrNull()

    val landingValue: String?
        get() = content?.landingValue

    /**
     * False whenever contents is null or empty, since content is then null.
     */
    val isVisibility: Boolean
        get() = content?.exhibitYn ?: false
}
