/*
 * Defines the Amplitude view_rdp event, which carries room and product fields. The Page value
 * passed in picks the rdp_route label and decides whether the category and region fields are sent.
 * Every other value is added to the base properties from AmplitudeEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.core.base.model.internal.Page
import org.json.JSONObject

sealed class Rdp(override var name: String): AmplitudeEvent(name) {

	class LoadRdp(
		private val page: Page? = null,
		private val categoryCodeName: String? = null,
		private val categoryName: String? = null,
		private val categoryId: Int? = null,
		private val city: String? = null,
		private val town: String? = null,
		private val address1: String? = null,
		private val address2: String? = null,
		private val address3: String? = null,
		private val isBlack: Boolean? = null,
		private val productId: Int? = null,
		private val productName: String? = null,
		private val reviewCount: Int? = null,
		private val roomId: Int? = null,
		private val roomName: String? = null,
		private val shortStayPaymentAmount: Int? = null,
		private val overNightPaymentAmount: Int? = null
	) : Rdp("view_rdp") {

		override fun getEventProperties(): JSONObject {
			return super.getEventProperties().apply {
				// Category, Search and Nearby map to their tab routes. Any other page, or a null
				// page, gives null, so rdp_route is left out of the payload.
				val route = when(page) {
					Page.Category -> "view_category_tab_rdp"
					Page.Search -> "view_search_tab_rdp"
					Page.Nearby -> "view_nearby_tab_rdp"
					else -> null
				}

				// Category name, code name, id, city and town are written only when the page is
				// Category. From search or nearby they are dropped even if they were set.
				if (page == Page.Category) {
					put("category_name", categoryName)
					put("category_code_name", categoryCodeName)
					put("category_id", categoryId)
					put("city", city)
					put("town", town)
				}

				put("rdp_route", route)
				put("address_1", address1)
				put("address_2", address2)
				put("address_3", address3)
				// Sent as a "true" or "false" string, or omitted when null.
				put("is_black", isBlack?.toString())
				put("product_id", productId)
				put("product_name", productName)
				put("review_count", reviewCount)
				put("room_id", roomId)
				put("room_name", roomName)
				put("short_stay_payment_amount", shortStayPaymentAmount)
				put("over_night_payment_amount", overNightPaymentAmount)
			}
		}
	}
}
