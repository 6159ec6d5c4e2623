/*
 * Defines the Amplitude events raised on the home screen. Each subclass names its event and adds
 * its own fields to the base event's property JSONObject. A null field leaves its key out, because
 * JSONObject.put removes a key when given a null value. The pop-up banner events also copy
 * caller-supplied extras into the same object.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Home(override var name: String): AmplitudeEvent(name) {

    @StabilityInferred(parameters = 0)
    class ClickBottomMenu(
        private val menuPosition: Int? = null
    ): Home("click_tab_bar") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // Maps the tab position to a label: 1 to 4 pick search, nearby, my info and more.
                // Null, 0 or any other number falls back to the home tab. For example, 2 gives
                // click_nearby_tab and 7 gives click_home_tab.
                put("tab_bar", when(menuPosition) {
                    1 -> "click_search_tab"
                    2 -> "click_nearby_tab"
                    3 -> "click_my_info_tab"
                    4 -> "click_more_tab"
                    else -> "click_home_tab"
                })
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class ClickCategory(
        private val amplitudeId: Int? = null,
        private val categoryName: String? = null,
        private val categoryCodeName: String? = null
    ): Home("click_main_category") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // The amplitudeId value is what reaches the category_id key.
                put("category_id", amplitudeId)
                put("category_name", categoryName)
                put("category_code_name", categoryCodeName)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class ViewPopUpBanner(
        private val eventNo: String? = null,
        private val eventName: String? = null,
        private val location: String? = null,
        private val extras: Map<String, String>? = null
    ): Home("view_pop_up_banner") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("event_no", eventNo)
                put("event_name", eventName)
                put("location", location)
                // Extras are written after the fixed keys, so an extra named event_no, event_name
                // or location replaces that value.
                extras?.let {
                    for((key, value) in it) {
                        put(key, value)
                    }
                }
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class ClickPopUpBanner(
        private val eventNo: String? = null,
        private val eventName: String? = null,
        private val location: String? = null,
        private val extras: Map<String, String>? = null
    ): Home("click_pop_up_banner") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("event_no", eventNo)
                put("event_name", eventName)
                put("location", location)
                // This is the same merge as the view event, so later extras win over the fixed
                // keys when they share a name.
                extras?.let {
                    for((key, value) in it) {
                        put(key, value)
                    }
                }            }
        }
    }
}
