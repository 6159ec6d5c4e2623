/*
 * Builds the view_pdp analytics payload for a product detail page opened from the nearby tab,
 * merging the optional fields of LoadNearbyPdp into the base event's properties.
 */
package kr.solvavik.abouthere.domestic.presentation.model.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Nearby(override var name: String) : AmplitudeEvent(name) {
    class LoadNearbyPdp(
        val nearbyCategory: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val address3: String? = null,
        val isBlack: Boolean? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val reviewCount: Int? = null,
    ) : Nearby("view_pdp") {
        override fun getEventProperties(): JSONObject {
                return super.getEventProperties().apply {
                    // The nearby, category and search variants share the view_pdp event name, so
                    // this route string is what marks the nearby source.
                    put("pdp_route", "view_nearby_tab_pdp")
                    put("nearby_category", nearbyCategory)
                    put("address_1", address1)
                    put("address_2", address2)
                    put("address_3", address3)
                    // Sent as the text "true" or "false"; a null flag, like every other null here,
                    // drops the key.
                    put("is_black", isBlack?.toString())
                    put("product_id", productId)
                    put("product_name", productName)
                    put("review_count", reviewCount)
                }
            }
    }
}
