/*
 * Defines the wishlist analytics events as subtypes of one sealed class, each passing a fixed
 * event name to the base event. Each subtype extends the base event properties with its own keys.
 * Only the wish button click is defined so far.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Wish(
    name: String
) : AmplitudeEvent(name) {
    /**
     * Overrides the base name with a mutable property that starts with the value passed to the
     * constructor.
     */
    override var name: String = name

    class ClickWishButton(
        private val category: String? = null,
        private val isBlack: Boolean? = null,
        private val classification: String? = null,
        private val productId: Int? = null,
        private val productName: String? = null,
        private val address1: String? = null,
        private val address2: String? = null,
        private val address3: String? = null,
        private val isWish: Boolean? = null,
    ) : Wish(name = "click_wish_button") {
        /**
         * Every field defaults to null. When org.json's put receives a null value it removes that
         * key, so fields left unset do not appear in the event properties.
         */
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("wish_list_category", category)
                put("wish_is_black", isBlack)
                put("classification", classification)
                put("product_id", productId)
                put("product_name", productName)
                put("address_1", address1)
                put("address_2", address2)
                put("address_3", address3)
                put("is_wish", isWish)
            }
        }
    }

}
