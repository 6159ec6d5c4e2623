/*
 * Builds the analytics payload sent when a product detail page is opened from the category tab.
 * LoadCategoryPdp holds optional fields and, when asked for its properties, adds them on top of
 * whatever JSONObject the AmplitudeEvent base class returns.
 */
package kr.solvavik.abouthere.domestic.presentation.model.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Category(override var name: String) : AmplitudeEvent(name) {
    class LoadCategoryPdp(
        val categoryName: String? = null,
        val categoryCodeName: String? = null,
        val categoryId: Int? = null,
        val city: String? = null,
        val town: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val address3: String? = null,
        val isBlack: Boolean? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val reviewCount: Int? = null,
    ) : Category("view_pdp") {
        /**
         * With org.json, putting a null value removes the key instead of storing JSON null, so any
         * field left at its default is absent from the payload.
         */
        override fun getEventProperties(): JSONObject {
                return super.getEventProperties().apply {
                    // This fixed route value separates the category source from the other view_pdp
                    // events.
                    put("pdp_route", "view_category_tab_pdp")
                    put("main_category", categoryName)
                    put("category_code_name", categoryCodeName)
                    put("category_id", categoryId)
                    put("city", city)
                    put("town", town)
                    put("address_1", address1)
                    put("address_2", address2)
                    put("address_3", address3)
                    put("is_black", isBlack?.toString())
                    put("product_id", productId)
                    put("product_name", productName)
                    put("review_count", reviewCount)
                }
            }
    }
}
