/*
 * Defines analytics events for the settings page and its popup, all tagged with ServiceType.YG's
 * name. The companion supplies the page, section and item keys used to log them.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class SettingEvent: AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        const val PAGE_NAME = "settings"
        const val PAGE_NAME_POP_UP = "popup/change_recent"

        const val SECTION_BOT_BTN = "bot_btn_sec"
        const val ITEM_CANCEL_BTN = "cancel_btn"
        const val ITEM_CHANGE_BTN = "change_btn"
        const val ITEM_RECENT_SAVE_BTN = "recent_view_save_btn"
        const val ITEM_DEVICE_ALARM_BTN = "set_device_alarm_btn"
    }

    object Load: SettingEvent()
    /**
     * isSave holds the toggle's chosen state, so each click creates a new instance.
     */
    class ClickRecentToggle(
        val isSave: Boolean
    ): SettingEvent()
    object Popup: SettingEvent()
    /**
     * Also a class, because each popup click carries its own isSave value.
     */
    class ClickPopup(
        val isSave: Boolean
    ): SettingEvent()

    object ClickPush: SettingEvent()
}
