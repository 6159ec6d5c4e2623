/*
 * Banner counterpart of the same response shape, adding an imageRatio string; landing value and
 * visibility likewise come from the first content only.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannerComponent(
    @SerializedName("id") val id: Int,
    @SerializedName("seq") val seq: Int,
    @SerializedName("imageRatio") val imageRatio: String?,
    @SerializedName("viewTypeLabel") val viewTypeLabel: String?,
    @SerializedName("viewType") val viewType: Int?,
    @SerializedName("contentCount") val contentCount: Int?,
    @SerializedName("contents") val contents: List<Contents>?,
) : Serializable {
    /**
     * Recomputed on each access; null or empty contents give null, which makes landingValue null
     * too.
     */
    val content get() = contents?.firstOrNull()
    val landingValue get() = content?.landingValue

    fun isVisibility(): Boolean {
        return content?.exhibitYn?: false
    }
}
