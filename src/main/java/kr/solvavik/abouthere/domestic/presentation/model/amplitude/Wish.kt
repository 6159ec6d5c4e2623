/*
 * Builds the click_wish_button analytics payload, taking the optional fields of ClickWishButton
 * and adding them to the base event's JSONObject under snake_case keys.
 */
package kr.solvavik.abouthere.domestic.presentation.model.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Wish(override var name: String) : AmplitudeEvent(name) {
    class ClickWishButton(
        val category: String? = null, //wish_list_category
        val isBlack: Boolean? = null,
        val classification: String? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val address3: String? = null,
        val isWish: Boolean? = null,
    ) : Wish("click_wish_button") {
        override fun getEventProperties(): JSONObject {
                return super.getEventProperties().apply {
                    put("wish_list_category", category)
                    // Unlike the view_pdp events, this flag is stored as a JSON boolean rather
                    // than a string, and under the key wish_is_black.
                    put("wish_is_black", isBlack)

                    put("classification", classification)
                    put("product_id", productId)
                    put("product_name", productName)
                    put("address_1", address1)
                    put("address_2", address2)
                    put("address_3", address3)
                    // isWish is stored as a boolean; as with the other fields, a null value leaves
                    // the key out.
                    put("is_wish", isWish)
                }
            }
    }
}
