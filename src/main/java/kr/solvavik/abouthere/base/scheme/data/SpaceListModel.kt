/*
 * Holds one exhibition and area category entry parsed by Gson; all four fields are nullable and
 * have no default, so missing keys stay null.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpaceListModel(
    @SerializedName("exhibitionCategoryUid") val exhibitionCategoryUid :Int?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("areaCategoryUid") val areaCategoryUid: Int?,
    @Expose @SerializedName("areaCategoryName") val areaCategoryName: String?,
) : BaseModel() {
}
