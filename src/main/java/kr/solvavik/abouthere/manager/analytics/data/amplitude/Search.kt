/*
 * Defines the Amplitude events for the search tab: LoadSearchPdp when a stay detail page is opened
 * from search, and LoadSearchPlp for the view_plp event. Each adds its own fields to the base
 * property object from AmplitudeEvent. Null values are left out because org.json removes a key
 * that is put with null.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Search(override var name: String): AmplitudeEvent(name) {
	/**
	 * 검색 탭에서 숙소 상세 진입
	 */
	class LoadSearchPdp(
		private val searchCategory: String? = null,
		private val address1: String? = null,
		private val address2: String? = null,
		private val address3: String? = null,
		private val isBlack: Boolean? = null,
		private val productId: Int? = null,
		private val productName: String? = null,
		private val reviewCount: Int? = null
	): Search("view_pdp") {
		override fun getEventProperties() = super.getEventProperties().apply {
			put("pdp_route", "view_search_tab_pdp")
			put("search_category", this@LoadSearchPdp.searchCategory)
			put("address_1", this@LoadSearchPdp.address1)
			put("address_2", this@LoadSearchPdp.address2)
			put("address_3", this@LoadSearchPdp.address3)
			// isBlack goes out as a "true" or "false" string, not as a JSON boolean.
			put("is_black", this@LoadSearchPdp.isBlack?.toString())
			put("product_id", this@LoadSearchPdp.productId)
			put("product_name", this@LoadSearchPdp.productName)
			put("review_count", this@LoadSearchPdp.reviewCount)
		}
	}

	class LoadSearchPlp(
		private val word: String? = null,
		private val type: String? = null
	): Search("view_plp") {
		/**
		 * plp_route is fixed, so the search word and search type are the only values that vary
		 * between sends.
		 */
		override fun getEventProperties(): JSONObject {
			return super.getEventProperties().apply {
				put("plp_route", "view_search_plp")
				put("search_word", word)
				put("search_type", type)
			}
		}
	}
}
