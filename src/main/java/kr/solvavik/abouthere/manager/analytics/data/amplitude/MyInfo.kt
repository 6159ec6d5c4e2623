/*
 * Defines the Amplitude click_myinfo_button event, which adds the tapped button's name to the base
 * properties.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent

import org.json.JSONException
import org.json.JSONObject

sealed class MyInfo(override var name: String) : AmplitudeEvent(name)
{
    class ClickMyInfoButton(
        private val itemName : String? = null // 버튼명 (Change_Pwd/ Logout/ )
    ) : MyInfo("click_myinfo_button") {

        @Throws(JSONException::class)
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // itemName is put even when it is null. JSONObject.put then removes which_button
                // instead of storing a null.
                this.put("which_button", itemName)
            }
        }
    }

}
