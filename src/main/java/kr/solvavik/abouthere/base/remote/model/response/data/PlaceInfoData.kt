/*
 * Holds a place's info response parsed by Gson: time entries, discounts, and promotion, additional
 * and package text; every field is nullable, so a missing key leaves it null.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaceInfoData(
    @SerializedName("times")
    val times: List<TitleContents>?,
    @SerializedName("promotion")
    val promotion: String?,
    @SerializedName("discounts")
    val discounts: List<Discount>?,
    @SerializedName("additionalInfo")
    val additionalInfo: String?,
    @SerializedName("packageInfo")
    val packageInfo: String?
): Serializable
