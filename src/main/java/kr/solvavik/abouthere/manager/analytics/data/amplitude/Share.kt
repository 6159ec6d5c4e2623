/*
 * Defines the Amplitude event for a click on the top share button. getEventProperties adds the
 * share context and the product fields to the base properties from AmplitudeEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Share(override var name: String): AmplitudeEvent(name) {

	/**
	 * 상단 공유 버튼 클릭
	 */
	class ClickTopShare(
		private val shareCategory: String? = null, // 현재 레이어 (예 : "plp")
		private val classification: String? = null,
		private val productId: Int? = null,
		private val productName: String? = null,
		private val shareMethod: String? = null
	) : Share("click_top_share") {

		/**
		 * Every field is optional. Any field left null is absent from the payload rather than sent
		 * as a null value.
		 */
		override fun getEventProperties(): JSONObject {
			return super.getEventProperties().apply {
				put("share_category", this@ClickTopShare.shareCategory)
				put("classification", this@ClickTopShare.classification)
				put("product_id", this@ClickTopShare.productId)
				put("product_name", this@ClickTopShare.productName)
				put("share_method", this@ClickTopShare.shareMethod)
			}
		}
	}

}
