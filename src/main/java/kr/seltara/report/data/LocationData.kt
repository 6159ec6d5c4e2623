/*
 * Serializable, Gson-mapped pair of optional longitude and latitude, both null unless given.
 */
package kr.seltara.report.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocationData (
    @Expose @SerializedName("lon") val lon: Double? = null,
    @Expose@SerializedName("lat") val lat:Double? = null
) : Serializable
