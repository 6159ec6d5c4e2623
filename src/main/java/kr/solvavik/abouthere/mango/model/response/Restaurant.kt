/*
 * Holds one restaurant entry, with every field nullable; kotlinx.serialization decodes it, and
 * java.io.Serializable lets instances travel through Java serialization.
 */
package kr.solvavik.abouthere.mango.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Restaurant(
    val mangoRestaurantName: String?,
    val reviewScore: Double?,
    val reviewCount: Int?,
    val parentCategoryCodeUid: Int?,
    val categoryCodeValue: String?,
    val distance: String?,
    val latitude: Double?,
    val longitude: Double?,
    val restaurantDetailUrl: String?,
    val thumbnail: String?,
) : java.io.Serializable
