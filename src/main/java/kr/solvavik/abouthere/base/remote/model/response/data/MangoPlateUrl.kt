/*
 * Wraps the object under the mango_nearby_map key, null when that key is missing.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MangoPlateUrl(
    @SerializedName("mango_nearby_map") val nearby: MangoNearbyMap?
): Serializable
