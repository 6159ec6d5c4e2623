/*
 * Defines the view_rdp and leave_rdp analytics events as subclasses of the sealed BrazeRDP, which
 * passes each subclass's fixed event name and the name of ServiceType.YG up to BrazeEvent. A
 * caller fills in whichever fields it knows. getEventProperties then takes the base class's
 * properties and adds one key per non-null field.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

/**
 * name is overridden here and also forwarded to BrazeEvent's constructor, so the base class gets
 * the fixed string each subclass supplies.
 */
sealed class BrazeRDP(
    override var name: String,
) : BrazeEvent(
    serviceType = ServiceType.YG.name,
    name = name,
) {

    class LoadRDP(
        val categoryId: Int? = null,

        val categoryName: String? = null,

        val areaId: Int? = null,

        val areaName: String? = null,

        val subAreaId: Int? = null,

        val subAreaName: String? = null,

        val productId: Int? = null,

        val productName: String? = null,

        val isBlack: Boolean? = null,
    ) : BrazeRDP(name = "view_rdp") {
        /**
         * A null field is left out, not sent as an empty value. Ids go in as numbers and isBlack
         * as the text "true" or "false". For example, areaId = 12 and isBlack = false with
         * everything else null yields only area_id 12 and is_black "false".
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                categoryId?.let { addProperty("category_id", it + 0) }
                categoryName?.let { addProperty("category_name", it) }
                areaId?.let { addProperty("area_id", it + 0) }
                areaName?.let { addProperty("area_name", it) }
                subAreaId?.let { addProperty("sub_area_id", it + 0) }
                subAreaName?.let { addProperty("sub_area_name", it) }
                productId?.let { addProperty("product_id", it + 0) }
                productName?.let { addProperty("product_name", it) }
                isBlack?.let { addProperty("is_black", it.toString()) }
            }
        }
    }

    /**
     * Same fields, defaults and property keys as LoadRDP, differing only in the event name, so the
     * two property sets match only while both lists are edited together.
     */
    class LeaveRDP(
        val categoryId: Int? = null,

        val categoryName: String? = null,

        val areaId: Int? = null,

        val areaName: String? = null,

        val subAreaId: Int? = null,

        val subAreaName: String? = null,

        val productId: Int? = null,

        val productName: String? = null,

        val isBlack: Boolean? = null,
    ) : BrazeRDP(name = "leave_rdp") {
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                categoryId?.let { addProperty("category_id", it + 0) }
                categoryName?.let { addProperty("category_name", it) }
                areaId?.let { addProperty("area_id", it + 0) }
                areaName?.let { addProperty("area_name", it) }
                subAreaId?.let { addProperty("sub_area_id", it + 0) }
                subAreaName?.let { addProperty("sub_area_name", it) }
                productId?.let { addProperty("product_id", it + 0) }
                productName?.let { addProperty("product_name", it) }
                isBlack?.let { addProperty("is_black", it.toString()) }
            }
        }
    }

}
