package kr.solvavik.abouthere.black.model.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

/**
 * 블랙 홈 화면 Amplitude 이벤트
 */
sealed class BlackHome(override var name: String) : AmplitudeEvent(name) {

    /**
     * 홈 카테고리(블랙) 클릭 후 블랙 홈 진입 시
     */
    class ClickCategory(
        private val categoryId: Int,
        private val categoryName: String?
    ) : BlackHome("click_main_category") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("category_id", categoryId)
                put("category_name", categoryName)
            }
        }
    }
}
