/*
 * Describes the reviewed place and its coordinates; imageUrl alone may be null, and all other
 * fields default to zero or empty.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWritePlaceDto(
    val id: Int = 0,
    val name: String = "",
    val imageUrl: String? = null,
    val geoLocation: GeoLocation = GeoLocation(),
    val roomName: String = "",
    val categoryId: Int = 0
) {
    @Keep
    data class GeoLocation(
        val lat: Double = 0.0,
        val lon: Double = 0.0
    )
}
