/*
 * Gson fills a url and a float radius from JSON, and either one may be null.
 */
package kr.solvavik.abouthere.base.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MangoNearbyMap(
    @SerializedName("url") val url: String?,
    @SerializedName("radius") val radius: Float?
) : Serializable
