/*
 * Holds a product component that Gson fills from its JSON keys; landingValue comes from the first
 * entry of contents alone.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductComponent(
    @SerializedName("id") val id: Int,
    @SerializedName("viewTypeLabel") val viewTypeLabel: String?,
    @SerializedName("viewType") val viewType: Int?,
    @SerializedName("contentCount") val contentCount: Int?,
    @SerializedName("contents") val contents: List<Contents>?,
) : Serializable {
    val content: Contents?
        get() = contents?.firstOrNull()

    /**
     * Null when contents is null or empty, or when that first entry carries none.
     */
    val landingValue: String?
        get() = content?.landingValue
}
