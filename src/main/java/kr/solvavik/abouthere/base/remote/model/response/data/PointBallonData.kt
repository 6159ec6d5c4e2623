/*
 * Holds one nullable string per category (motel, hotel, pension, resort, camping, guesthouse,
 * activity), which Gson fills from the matching keys; a key missing from the response leaves its
 * field null.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointBallonData(
    @SerializedName("motel")
    val motel: String?,
    @SerializedName("hotel")
    val hotel: String?,
    @SerializedName("pension")
    val pension: String?,
    @SerializedName("resort")
    val resort: String?,
    @SerializedName("camping")
    val camping: String?,
    @SerializedName("guesthouse")
    val guesthouse: String?,
    @SerializedName("activity")
    val activity: String?
) : Serializable
