/*
 * Defines the Amplitude event for opening a stay detail page from the nearby tab. An instance
 * holds optional category, address and product values. getEventProperties copies them onto the
 * base property object from AmplitudeEvent under snake_case keys, with pdp_route fixed to the
 * nearby tab.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent

sealed class Nearby(override var name: String): AmplitudeEvent(name) {
	/**
	 * 내주변 탭에서 숙소 상세 진입
	 */
	class LoadNearbyPdp(
		private val nearbyCategory: String? = null,
		private val address1: String? = null,
		private val address2: String? = null,
		private val address3: String? = null,
		private val isBlack: Boolean? = null,
		private val productId: Int? = null,
		private val productName: String? = null,
		private val reviewCount: Int? = null,
	): Nearby("view_pdp") {
		override fun getEventProperties() = super.getEventProperties().apply {
			put("pdp_route", "view_nearby_tab_pdp")
			put("nearby_category", this@LoadNearbyPdp.nearbyCategory)
			put("address_1", this@LoadNearbyPdp.address1)
			put("address_2", this@LoadNearbyPdp.address2)
			put("address_3", this@LoadNearbyPdp.address3)
			// isBlack is sent as the string "true" or "false", not as a JSON boolean. A null
			// leaves the key out, since org.json removes a key that is put with null.
			put("is_black", this@LoadNearbyPdp.isBlack?.toString())
			put("product_id", this@LoadNearbyPdp.productId)
			put("product_name", this@LoadNearbyPdp.productName)
			put("review_count", this@LoadNearbyPdp.reviewCount)
		}
	}
}
