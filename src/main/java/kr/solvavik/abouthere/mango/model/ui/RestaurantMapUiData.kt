/*
 * Pairs a restaurant that may be null with its map marker and builds display strings, each falling
 * back to empty text when the restaurant or the field is null.
 */
package kr.solvavik.abouthere.mango.model.ui

import com.naver.maps.map.overlay.Marker
import java.io.Serializable
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.model.response.Restaurant

data class RestaurantMapUiData(
    val restaurant: Restaurant?,
    var marker : Marker?
) : Serializable {
    fun isReviewScore() : Boolean = (restaurant?.reviewScore ?: 0.0) > 0.0

    val displayReviewCount get() = restaurant?.reviewCount?.let { "($it)" } ?: ""

    val displayReviewScore get() = restaurant?.reviewScore?.let { "$it / 5" } ?: ""

    /**
     * With a positive score shown, a distance of "1.2km" becomes " · 1.2km" so it follows the
     * score; otherwise the distance stands alone.
     */
    val displayDistance
        get() = when {
            isReviewScore() -> restaurant?.distance?.let { " · $it" }
            else -> restaurant?.distance
        } ?: ""

    /**
     * A null count counts as 0. Counts of 10 or more pick the title that takes the count, so 12
     * passes "12"; 9 picks the plain title.
     */
    val displayReviewTitle: String
        get() = if ((restaurant?.reviewCount ?: 0) >= 10) {
            ResourceContext.getString(R.string.map_restaurant_review_title2, restaurant?.reviewCount.toString())
        } else {
            ResourceContext.getString(R.string.map_restaurant_review_title)
        }
}
