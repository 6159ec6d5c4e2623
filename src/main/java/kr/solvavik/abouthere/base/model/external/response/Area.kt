/*
 * Describes an area and its sub-areas as nested data classes that JSON is read into, marked for
 * both Gson and kotlinx.serialization; every field is nullable, so readers must handle null.
 */
package kr.solvavik.abouthere.base.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Area(
    @SerializedName("areaAddress")
    val areaAddress: AreaAddress?,
    @SerializedName("areaInfo")
    val areaInfo: AreaInfo?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("subArea")
    val subArea: List<SubArea>?
) {
    @Serializable
    @Keep
    data class AreaAddress(
        @SerializedName("lat")
        val lat: Double?,
        @SerializedName("lon")
        val lon: Double?
    )

    @Serializable
    @Keep
    data class AreaInfo(
        @SerializedName("city")
        val city: Int?,
        @SerializedName("name")
        val name: String?
    )

    /**
     * SubArea reuses AreaInfo but has no address or sub-areas of its own, so the tree is only two
     * levels deep.
     */
    @Serializable
    @Keep
    data class SubArea(
        @SerializedName("areaInfo")
        val areaInfo: AreaInfo?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("recommendFlag")
        val recommendFlag: RecommendFlag?,
        @SerializedName("calledApi")
        val calledApi: String?,
        @SerializedName("scheme")
        val scheme: String?
    ) {
        /**
         * Gson matches the JSON strings "Y", "A" and "N" to these constants, and
         * kotlinx.serialization uses the constant names, which are the same.
         */
        enum class RecommendFlag {
            @SerializedName("Y")
            Y,
            @SerializedName("A")
            A,
            @SerializedName("N")
            N
        }
    }
}
