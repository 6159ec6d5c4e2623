/*
 * Builds the view_pdp analytics payload for a product detail page opened from the search tab, with
 * LoadSearchPdp's optional fields added to the JSONObject from the AmplitudeEvent base.
 */
package kr.solvavik.abouthere.domestic.presentation.model.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Search(override var name: String) : AmplitudeEvent(name) {
    class LoadSearchPdp(
        val searchCategory: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val address3: String? = null,
        val isBlack: Boolean? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val reviewCount: Int? = null,
    ) : Search("view_pdp") {
        override fun getEventProperties(): JSONObject {
                return super.getEventProperties().apply {
                    // This route value tells search-tab views apart from the other view_pdp
                    // sources.
                    put("pdp_route", "view_search_tab_pdp")
                    put("search_category", searchCategory)
                    put("address_1", address1)
                    put("address_2", address2)
                    put("address_3", address3)
                    // Converted to a string before being stored, and omitted when null because
                    // org.json removes keys that are put with null.
                    put("is_black", isBlack?.toString())
                    put("product_id", productId)
                    put("product_name", productName)
                    put("review_count", reviewCount)
                }
            }
    }
}
