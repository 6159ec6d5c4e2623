/*
 * Holds the place details for writing a review as a serializable model; the JSON keys
 * subProductName and appCategoryId are read into roomName and categoryId.
 */
package kr.solvavik.abouthere.review.data.model.remote.data.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys absent from the JSON fall back to 0, an empty string, null
 * or coordinates (0.0, 0.0).
 */
@Serializable
@Keep
data class ReviewWritePlaceData(
    val id: Int = 0,
    val name: String = "",
    val imageUrl: String? = null,
    val geoLocation: GeoLocation = GeoLocation(0.0, 0.0),
    @SerialName("subProductName") val roomName: String = "",
    @SerialName("appCategoryId") val categoryId: Int = 0,
) {
    /**
     * The JSON keys latitude and longitude map to lat and lon, each defaulting to 0.0.
     */
    @Serializable
    @Keep
    data class GeoLocation(
        @SerialName("latitude") val lat: Double = 0.0,
        @SerialName("longitude") val lon: Double = 0.0,
    )
}
