/*
 * Models a paged list of liked places read from JSON: the outer class carries the page's items and
 * total page count, and each item maps short response keys to readable property names.
 */
package kr.solvavik.abouthere.base.remote.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a response without a list reads as empty and a missing page
 * count stays null.
 */
data class LikeListResponse(
    val list: List<LikePlaceData> = emptyList(),
    val total_page_cnt: Int? = null
) : Serializable {

    /**
     * Both Parcelable and Serializable, so it can be written to a Bundle either way; isSelected
     * has no key mapping and holds mutable selection state.
     */
    @Parcelize
    data class LikePlaceData(
        @SerializedName("ano")
        val placeId: Int = 0,
        @SerializedName("adcno")
        val categoryId: Int = 0,
        @SerializedName("aname")
        val placeName: String? = null,
        @SerializedName("adcname")
        val categoryName: String? = null,
        @SerializedName("grade")
        val grade: String? = null,
        @SerializedName("aphone")
        val placeCallNumber: String? = null,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("adr_s")
        val addressState: String? = null, // 주소1
        @SerializedName("adr_dong")
        val addressCity: String? = null, // 주소2
        @SerializedName("imgpath")
        val thumbnailPath: String? = null,
        @SerializedName("rating")
        val rating: Float? = null,
        var isSelected: Boolean = false,
    ) : Serializable, Parcelable
}
