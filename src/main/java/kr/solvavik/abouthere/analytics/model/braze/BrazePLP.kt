/*
 * Builds the product-list-page events view_plp and leave_plp, tagged with ServiceType.YG's name.
 * The product is optional, and each field read from it is added only when both the product and
 * that field are non-null.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazePLP(override var name: String) :
    BrazeEvent(serviceType = ServiceType.YG.name, name = name) {

    /**
     * With the default null product, the event carries only the base BrazeEvent properties.
     */
    class LoadPLP(private val product: AnalyticsProduct? = null) : BrazePLP("view_plp") {
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()
            val product = product

            // Unlike the detail-page events, these send no product id, product name or is_black.
            // Ids are converted with toInt() and stored as Int values.
            product?.categoryId?.let { properties.addProperty("category_id", it.toInt()) }
            product?.categoryName?.let { properties.addProperty("category_name", it) }
            product?.areaId?.let { properties.addProperty("area_id", it.toInt()) }
            product?.areaName?.let { properties.addProperty("area_name", it) }
            // sub_area_id is added even when area_id is absent, because each field is checked on
            // its own.
            product?.subAreaId?.let { properties.addProperty("sub_area_id", it.toInt()) }
            product?.subAreaName?.let { properties.addProperty("sub_area_name", it) }

            return properties
        }
    }

    class LeavePLP(private val product: AnalyticsProduct? = null) : BrazePLP("leave_plp") {
        /**
         * Matches LoadPLP key for key; only the event name differs.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()
            val product = product

            product?.categoryId?.let { properties.addProperty("category_id", it.toInt()) }
            product?.categoryName?.let { properties.addProperty("category_name", it) }
            product?.areaId?.let { properties.addProperty("area_id", it.toInt()) }
            product?.areaName?.let { properties.addProperty("area_name", it) }
            product?.subAreaId?.let { properties.addProperty("sub_area_id", it.toInt()) }
            product?.subAreaName?.let { properties.addProperty("sub_area_name", it) }

            return properties
        }
    }
}
