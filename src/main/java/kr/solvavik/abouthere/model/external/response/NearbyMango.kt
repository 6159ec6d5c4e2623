/*
 * Gson-mapped, Serializable response model for a list of nearby restaurants, with paging hints and
 * an optional more button. Each restaurant turns its raw distance into a localized label through
 * ResourceContext string formats. Values under one kilometre are shown in whole metres; larger
 * values are passed to the kilometre format unchanged.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.floor
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

data class NearbyMango(
    @SerializedName("items") val items: List<RestaurantData>?,
    @SerializedName("moreButton") val moreButton: MoreButtonData?,
    @SerializedName("hasMore") val hasMore: Boolean?,
    @SerializedName("hasMoreWebviewServiceUrl") val hasMoreWebviewServiceUrl: String?,
) : Serializable {

    data class RestaurantData(
        @SerializedName("address") val address: AddressData?,
        @SerializedName("branchName") val branchName: String?,
        @SerializedName("cuisine") val cuisine: String?,
        @SerializedName("distance") val distance: Double?,
        @SerializedName("image") val image: ImageData?,
        @SerializedName("key") val key: String?,
        @SerializedName("metro") val metro: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("officialRatingAvailable") val officialRatingAvailable: Boolean?,
        @SerializedName("phoneNumber") val phoneNumber: String?,
        @SerializedName("priceRange") val priceRange: String?,
        @SerializedName("rating") val rating: Float?,
        @SerializedName("maxRating") val maxRating: Int = 5,
        @SerializedName("reviewCount") val reviewCount: Int?,
        @SerializedName("statusCode") val statusCode: Int?,
        @SerializedName("viewCount") val viewCount: Int?,
        @SerializedName("visitedCount") val visitedCount: Int?,
        @SerializedName("wannagoCount") val wannagoCount: Int?,
        @SerializedName("fullName") val fullName: String?,
        @SerializedName("webviewServiceUrl") val webviewServiceUrl: String?
    ) : Serializable {

        // distance is given in kilometres
        private fun convertMeterDistance(): Int {
            // Converts kilometres to whole metres, rounding down: 0.4567 km becomes 456.7 and then
            // 456. A null, zero or negative distance yields 0.
            return distance?.times(1000)?.let { meter ->
                if (meter > 0) {
                    floor(meter).toInt()
                } else {
                    0
                }
            } ?: 0
        }

        val distanceLabel: String
            get() {
                // A missing distance is treated as 0.0, so it takes the metre branch and ends up
                // with the label that carries no number.
                return (distance ?: 0.0).let { dis ->
                    if (dis < 1.0) {
                        val meterDistance = convertMeterDistance()

                        // Distances that floor to 0 metres, such as 0.0005 km (0.5 m), get the
                        // label with no number instead of showing "0".
                        if (meterDistance > 0) {
                            ResourceContext.getString(R.string.mango_distance_label, meterDistance)
                        } else {
                            ResourceContext.getString(R.string.mango_distance_front)
                        }
                    } else {
                        // From exactly 1.0 km up, the raw Double goes to the kilometre format, so
                        // 2.35 is passed as 2.35. Any rounding depends on that string resource.
                        ResourceContext.getString(R.string.mango_distance_km_label, dis)
                    }
                }
            }

    }

    /**
     * Only carries the link, text and option for a "more" entry. It has no logic of its own.
     */
    data class MoreButtonData(
        @SerializedName("webviewServiceUrl") val webviewServiceUrl: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("option") val option: String?,
    ) : Serializable

}
