/*
 * Analytics events for the my page, built on AmplitudeEvent; each subclass fixes its event name
 * and can add properties to the parent's JSON.
 */
package kr.solvavik.abouthere.mypage.model.internal

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class MyPage(override var name: String) : AmplitudeEvent(name) {
    class ClickMyPageButton(private val itemName: String? = null) : MyPage("click_mypage_button") {
        override fun getEventProperties(): JSONObject =
            super.getEventProperties().apply {
                // JSONObject.put with a null value removes the key, so a null itemName leaves
                // which_button out.
                put("which_button", itemName)
            }
    }
}
