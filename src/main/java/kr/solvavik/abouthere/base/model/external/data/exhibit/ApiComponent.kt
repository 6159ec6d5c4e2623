/*
 * Gson-mapped, Serializable model of an exhibit component response; its derived members read only
 * the first element of contents.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 컴포넌트 API 공통 응답
 */
data class ApiComponent(
    @SerializedName("id") val id: Int,
    @SerializedName("seq") val seq: Int,
    @SerializedName("viewTypeLabel") val viewTypeLabel: String?,
    @SerializedName("viewType") val viewType: Int?,
    @SerializedName("contentCount") val contentCount: Int?,
    @SerializedName("contents") val contents: List<Contents>?,
) : Serializable {

    val content get() = contents?.firstOrNull()
    val landingValue get() = content?.landingValue

    /**
     * True only when a first content exists and its exhibitYn is true; null or empty contents, or
     * a null flag, give false.
     */
    fun isVisibility(): Boolean {
        return content?.exhibitYn ?: false
    }
}
