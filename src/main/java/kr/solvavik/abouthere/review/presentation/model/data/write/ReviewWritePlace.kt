/*
 * Immutable value for a place, holding its id, name, optional image, room name and category, with
 * nested latitude/longitude that can be copied into an Android Location.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import android.location.Location
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Immutable
@Keep
data class ReviewWritePlace(
    val id: Int = 0,
    val name: String = "",
    val imageUrl: String? = null,
    val geoLocation: GeoLocation = GeoLocation(),
    val roomName: String = "",
    val categoryId: Int = 0,
) {
    @Immutable
    @Keep
    data class GeoLocation(
        val lat: Double = 0.0,
        val lon: Double = 0.0,
    ) {
        /**
         * Builds a new Location on every call, so changes to it never reach this value; default
         * coordinates give 0.0, 0.0.
         */
        fun convertToAndroidLocation(): Location {
            return Location("").apply {
                latitude = this@GeoLocation.lat
                longitude = this@GeoLocation.lon
            }
        }
    }
}
