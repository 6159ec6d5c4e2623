/*
 * Wraps the nested mango_nearby_map JSON object, which Gson parses into a MangoNearbyMap.
 */
package kr.solvavik.abouthere.base.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MangoPlateUrl(
    @SerializedName("mango_nearby_map") val nearby: MangoNearbyMap?
) : Serializable
