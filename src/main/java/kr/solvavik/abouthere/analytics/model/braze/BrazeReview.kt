/*
 * Defines four review analytics events (view, click, write, complete) under the sealed
 * BrazeReview, which forwards each event name and the name of ServiceType.YG to BrazeEvent. Each
 * subclass's getEventProperties extends the base class's properties with its own non-null fields,
 * so omitted arguments produce no key at all. The two small events carry only an id and a text
 * category, while the click and complete events carry the full category, area, sub-area and
 * product set plus wish state.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazeReview(
    override var name: String,
) : BrazeEvent(
    serviceType = ServiceType.YG.name,
    name = name,
) {

    /**
     * categoryId is a String here, unlike the Int in ClickReview and CompleteReview, so
     * category_id reaches Braze as text for this event and as a number for those two.
     */
    class ViewReview(
        val productId: Int? = null,
        val categoryId: String? = null,

        ) : BrazeReview(name = "view_review") {
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                productId?.let { addProperty("product_id", it + 0) }
                categoryId?.let { addProperty("category_id", it) }
            }
        }
    }

    class ClickReview(
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val areaId: Int? = null,
        val areaName: String? = null,
        val subAreaId: Int? = null,
        val subAreaName: String? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val isBlack: Boolean? = null,
        val isWish: Boolean? = null,
    ) : BrazeReview(name = "click_review") {
        /**
         * Adds the same keys as the detail-screen events plus is_wish. Both flags go out as "true"
         * or "false" text, and any null field is skipped.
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
                isWish?.let { addProperty("is_wish", it.toString()) }
            }
        }
    }

    class WriteReview(
        val placeId: Int? = null,
        val pType: String? = null,

        ) : BrazeReview(name = "write_review") {
        /**
         * Mirrors ViewReview: the place id stays numeric while the product type goes out as the
         * given string.
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                // placeId is reported under the key product_id and pType under category_id, so
                // this event fills the same two keys as view_review despite its different field
                // names.
                placeId?.let { addProperty("product_id", it + 0) }
                pType?.let { addProperty("category_id", it) }
            }
        }
    }

    /**
     * Shares ClickReview's fields and keys exactly, with only the event name differing. A new
     * field added to one needs adding to the other for their properties to line up.
     */
    class CompleteReview(
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val areaId: Int? = null,
        val areaName: String? = null,
        val subAreaId: Int? = null,
        val subAreaName: String? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val isBlack: Boolean? = null,
        val isWish: Boolean? = null,
    ) : BrazeReview(name = "complete_review") {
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
                isWish?.let { addProperty("is_wish", it.toString()) }
            }
        }
    }

}
