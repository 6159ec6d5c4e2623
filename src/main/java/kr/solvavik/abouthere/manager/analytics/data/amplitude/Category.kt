/*
 * Defines the Amplitude events sent from category screens. Each subclass fixes its event name
 * through the sealed base and adds its own fields to the base event's property JSONObject. Callers
 * build an instance from whatever values they hold, and getEventProperties turns those values into
 * key-value pairs when the event is sent. Keys whose value is null are dropped, because
 * JSONObject.put removes a key when given null instead of storing it.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import org.json.JSONObject

sealed class Category(override var name: String): AmplitudeEvent(name) {

    @StabilityInferred(parameters = 0)
    class LoadCategory(
        private val categoryId: Int? = null,
        private val categoryName: String? = null,
        private val categoryCodeName: String? = null
    ): Category("view_district") {
        override fun getEventProperties(): JSONObject {
            // Fields are added after the base properties, so any of these keys replaces a base key
            // with the same name.
            return super.getEventProperties().apply {
                put("category_id", categoryId)
                put("category_name", categoryName)
                put("category_code_name", categoryCodeName)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class LoadCategoryPlp(
        private val product: AnalyticsProduct
    ): Category("view_plp") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // The route is a fixed literal, so this event always reports the category PLP as
                // its entry point, whatever the product is.
                put("plp_route", "view_category_plp")
                put("category_id", product.categoryId)
                put("category_name", product.categoryName)
                put("category_code_name", product.categoryCodeName)
                put("city", product.city)
                put("town", product.town)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class LoadCategoryPdp(
        private val categoryName: String? = null,
        private val categoryCodeName: String? = null,
        private val categoryId: Int? = null,
        private val city: String? = null,
        private val town: String? = null,
        private val address1: String? = null,
        private val address2: String? = null,
        private val address3: String? = null,
        private val isBlack: Boolean? = null,
        private val productId: Int? = null,
        private val productName: String? = null,
        private val reviewCount: Int? = null
    ): Category("view_pdp") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("pdp_route", "view_category_tab_pdp")
                // The category name is sent under main_category here, not under category_name as
                // in the other category events.
                put("main_category", categoryName)
                put("category_code_name", categoryCodeName)
                put("category_id", categoryId)
                put("city", city)
                put("town", town)
                put("address_1", address1)
                put("address_2", address2)
                put("address_3", address3)
                // The flag is sent as the string "true" or "false" rather than as a JSON boolean,
                // and it is left out when null.
                put("is_black", isBlack?.toString())
                put("product_id", productId)
                put("product_name", productName)
                put("review_count", reviewCount)
            }
        }
    }
}
