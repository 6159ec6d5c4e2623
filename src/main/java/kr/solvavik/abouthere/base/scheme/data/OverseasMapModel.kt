/*
 * Gson fills title, lon and lat from JSON, and any of them may be null.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.SerializedName

data class OverseasMapModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("lon")
    val lon: Double?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("displayPin")
    val isLocationExact: Boolean?
) : BaseModel()
