/*
 * Gson reads one nullable string for each category key, such as motel, hotel or activity, from
 * JSON.
 */
package kr.solvavik.abouthere.base.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointBallonData(
    @SerializedName("motel")val motel: String?,
    @SerializedName("hotel") val hotel: String?,
    @SerializedName("pension") val pension: String?,
    @SerializedName("resort") val resort: String?,
    @SerializedName("camping") val camping: String?,
    @SerializedName("guesthouse") val guesthouse: String?,
    @SerializedName("activity") val activity: String?,
) : Serializable
