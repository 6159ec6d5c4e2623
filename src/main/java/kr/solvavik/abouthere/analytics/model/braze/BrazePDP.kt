/*
 * Builds the two product-detail-page events, view_pdp and leave_pdp, each tagged with
 * ServiceType.YG's name as its service type. Both start from the base BrazeEvent properties and
 * add the same fields from one AnalyticsProduct, so they differ only in event name.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

/**
 * The name given here is passed both to this name property and to BrazeEvent's constructor.
 */
sealed class BrazePDP(override var name: String) :
    BrazeEvent(serviceType = ServiceType.YG.name, name = name) {

    class LoadPDP(val product: AnalyticsProduct) : BrazePDP("view_pdp") {
        /**
         * Category name, product name and is_black are always added. Each id or area field is
         * added only when it is non-null, so a product without an areaId sends no area_id key at
         * all.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()
            val product = product

            properties.addProperty("category_name", product.categoryName)
            properties.addProperty("product_name", product.productName)
            // is_black is sent as the value's string form, not as a boolean property.
            properties.addProperty("is_black", product.isBlack.toString())
            // Ids go through toInt() and are stored as Int values.
            product.categoryId?.let {
                properties.addProperty("category_id", it.toInt())
            }
            product.productId?.let { properties.addProperty("product_id", it.toInt()) }
            product.areaId?.let { properties.addProperty("area_id", it.toInt()) }
            product.areaName?.let { properties.addProperty("area_name", it) }
            product.subAreaId?.let {
                properties.addProperty("sub_area_id", it.toInt())
            }
            product.subAreaName?.let {
                properties.addProperty("sub_area_name", it)
            }

            return properties
        }
    }

    class LeavePDP(val product: AnalyticsProduct) : BrazePDP("leave_pdp") {
        /**
         * Uses the same keys and null rules as LoadPDP; keep the two lists in step.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()
            val product = product

            properties.addProperty("category_name", product.categoryName)
            properties.addProperty("product_name", product.productName)
            properties.addProperty("is_black", product.isBlack.toString())
            product.categoryId?.let {
                properties.addProperty("category_id", it.toInt())
            }
            product.productId?.let { properties.addProperty("product_id", it.toInt()) }
            product.areaId?.let { properties.addProperty("area_id", it.toInt()) }
            product.areaName?.let { properties.addProperty("area_name", it) }
            product.subAreaId?.let {
                properties.addProperty("sub_area_id", it.toInt())
            }
            product.subAreaName?.let {
                properties.addProperty("sub_area_name", it)
            }

            return properties
        }
    }
}
