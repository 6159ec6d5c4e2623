/*
 * Amplitude events for space-rental screens. Each subclass hands a fixed event name to
 * AmplitudeEvent and overrides getEventProperties to add its own keys to the base JSON. Every
 * override calls super first and adds its keys inside apply, so the base properties stay and
 * subclass keys are written on top. JSONObject.put with a null value removes the key instead of
 * storing null, so absent optional fields drop out of the payload.
 */
package kr.solvavik.abouthere.space.model.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import org.json.JSONObject

sealed class SpaceRental(override var name: String) : AmplitudeEvent(name) {

    /**
     * All three filters default to null, so a PLP view with no category or region sends only the
     * base properties.
     */
    class ViewSpacePLP(
        private val categoryName: String? = null,
        private val city: String? = null,
        private val town: String? = null,
    ) : SpaceRental("view_plp_SR") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("category_name_SR", categoryName)
                put("city", city)
                put("town", town)
            }
        }

    }

    class ClickSpaceCategory(
        private val categoryName: String? = null,
    ) : SpaceRental("click_category_SR") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // Unlike the other events, the category goes under a key equal to the event name
                // rather than under category_name_SR.
                put("click_category_SR", categoryName)
            }
        }

    }

    /**
     * Sends the same three keys as ViewSpacePLP and differs only in the event name.
     */
    class ClickSpaceDistrict(
        private val categoryName: String? = null,
        private val city: String? = null,
        private val town: String? = null,
    ) : SpaceRental("click_district_SR") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("category_name_SR", categoryName)
                put("city", city)
                put("town", town)
            }
        }

    }

    class ViewSpacePDP(
        private val product: AnalyticsProduct
    ) : SpaceRental("view_pdp_SR") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {

                // The first three space-separated parts of the address become address_1..address_3
                val address = product.address?.split(" ")

                // Both null and whitespace-only category names are skipped, because a null result
                // from the isBlank chain is not equal to true.
                if (product.categoryName?.isBlank()?.not() == true) {
                    put(
                        "category_name_SR",
                        product.categoryName
                    )
                }

                // Splitting on single spaces turns "A B C D" into address_1 A, address_2 B and
                // address_3 C, and D is dropped. A one-word address sets only address_1. Doubled
                // spaces produce empty parts, which are stored as empty strings.
                address?.getOrNull(0)?.let { address1 ->
                    put(
                        "address_1",
                        address1
                    )
                }
                address?.getOrNull(1)?.let { address2 ->
                    put(
                        "address_2",
                        address2
                    )
                }
                address?.getOrNull(2)?.let { address3 ->
                    put(
                        "address_3",
                        address3
                    )
                }

                product.productId?.let {
                    put(
                        "product_id",
                        it.toInt()
                    )
                }
                product.productName?.let { productName ->
                    put(
                        "product_name",
                        productName
                    )
                }
                product.service?.let { service ->
                    put(
                        "service",
                        service
                    )
                }

            }
        }

    }

    /**
     * Takes the address already split into three parts, while ViewSpacePDP derives them from the
     * product's address.
     */
    class ViewSpaceRDP(
        private val categoryName: String? = null,
        private val address1: String? = null,
        private val address2: String? = null,
        private val address3: String? = null,
        private val productId: Int? = null,
        private val productName: String? = null,
        private val service: String? = null,
        private val roomId: Int? = null,
        private val roomName: String? = null,

        ) : SpaceRental("view_rdp_SR") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {

                // Blank strings are skipped. A null category gives a null comparison result, which
                // is not false, so it is skipped too.
                if (categoryName?.isBlank() == false) {
                    put("category_name_SR", categoryName)
                }
                // The remaining values are put unconditionally, and any null among them removes
                // that key instead of adding it.
                put("address_1", address1)
                put("address_2", address2)
                put("address_3", address3)
                put("product_id", productId)
                put("product_name", productName)
                put("service", service)
                put("room_id", roomId)
                put("room_name", roomName)
            }
        }

    }
}
