/*
 * Holds a page of liked places parsed from JSON, where SerializedName maps the server's short keys
 * onto readable property names. Every constructor parameter has a default, so keys missing from a
 * response keep these defaults.
 */
package kr.solvavik.abouthere.model.external.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * list is empty rather than null when absent, while total_page_cnt stays null if the page count is
 * not sent.
 */
data class LikeListResponse(
    val list: List<LikePlaceData> = emptyList(),
    val total_page_cnt: Int? = null
): Serializable {
    /**
     * Parcelize builds the Parcelable code from the constructor properties; isSelected is mutable
     * and has no SerializedName key, so it can hold selection state for each item.
     */
    @Parcelize
    data class LikePlaceData (
        @SerializedName("ano") val placeId: Int = 0,
        @SerializedName("adcno") val categoryId: Int = 0,
        @SerializedName("aname") val placeName: String? = null,
        @SerializedName("adcname") val categoryName: String? = null,
        @SerializedName("grade") val grade: String? = null,
        @SerializedName("aphone") val placeCallNumber: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("adr_s") val addressState: String? = null,
        @SerializedName("adr_dong") val addressCity: String? = null,
        @SerializedName("imgpath") val thumbnailPath: String? = null,
        @SerializedName("rating") val rating: Float? = null,
        var isSelected: Boolean = false
    ): Serializable, Parcelable
}
