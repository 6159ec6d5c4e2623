/*
 * Carries the exhibition bundle uid and an optional person count, both read by Gson, as a
 * BaseModel.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpaceExhibitionModel(
    @Expose @SerializedName("bundleUid") val bundleUid: Int = 0, // 기획전 uid
    @Expose @SerializedName("person") val person: Int? = null,
) : BaseModel() {

}
