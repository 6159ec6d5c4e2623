/*
 * Holds a nearby-map URL and radius read by Gson; either may be null when absent.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MangoNearbyMap(
    @SerializedName("url")
    val url: String?,
    @SerializedName("radius")
    val radius: Float?,
) : Serializable
