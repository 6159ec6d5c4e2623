/*
 * Wish-click analytics events reported to Braze under the YG service type. ClickWish starts from
 * the base event properties and copies each non-null category, area, sub-area and product field
 * under a snake_case key, so callers can pass only the fields they know.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazeWish(override var name: String) : BrazeEvent(ServiceType.YG.name, name) {
    class ClickWish(
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val areaId: Int? = null,
        val areaName: String? = null,
        val subAreaId: Int? = null,
        val subAreaName: String? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val isBlack: Boolean? = null,
        val isWish: Boolean? = null
    ) : BrazeWish("click_wish") {
        override fun getEventProperties(): BrazeEventProperties {
            val brazeProperties = super.getEventProperties()
            // Ids are added as Int values, while the two flags below are sent as strings.
            categoryId?.let { brazeProperties.addProperty("category_id", it) }
            categoryName?.let { brazeProperties.addProperty("category_name", it) }
            areaId?.let { brazeProperties.addProperty("area_id", it) }
            areaName?.let { brazeProperties.addProperty("area_name", it) }
            subAreaId?.let { brazeProperties.addProperty("sub_area_id", it) }
            subAreaName?.let { brazeProperties.addProperty("sub_area_name", it) }
            productId?.let { brazeProperties.addProperty("product_id", it) }
            productName?.let { brazeProperties.addProperty("product_name", it) }
            // is_wish is sent as "true" or "false" and left out entirely when null.
            isWish?.let { brazeProperties.addProperty("is_wish", it.toString()) }
            // Unlike every other field, is_black is always sent: a null isBlack becomes false, so
            // the event carries "false" rather than lacking the key.
            val isBlackResult = isBlack ?: false
            brazeProperties.addProperty("is_black", isBlackResult.toString())
            return brazeProperties
        }
    }
}
