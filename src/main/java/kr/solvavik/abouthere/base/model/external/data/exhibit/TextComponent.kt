/*
 * Holds an exhibition text component that Gson maps from JSON, and is Serializable. The derived
 * properties read only the first entry of contents.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 기획전 text 컴포넌트 데이터 모델
 */
data class TextComponent(
    @SerializedName("id") val id: Int,
    @SerializedName("seq") val seq: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("viewTypeLabel") val viewTypeLabel: String?,
    @SerializedName("viewType") val viewType: Int?,
    @SerializedName("contentCount") val contentCount: Int?,
    @SerializedName("contents") val contents: List<Contents>?
): Serializable {
    /**
     * Null when contents is null or empty; any later entries are never read.
     */
    val content: Contents?
        get() = contents?.firstOrNull()

    val contentValue: String?
        get() = content?.value

    /**
     * The match is exact and case-sensitive, so "HTML" gives false.
     */
    val isHtml: Boolean
        get() = viewTypeLabel == "html"

    /**
     * 화면에 출력할지 여부
     */
    val isVisibility: Boolean
        get() = (content?.exhibitYn ?: false)
}
