/*
 * Sealed analytics events for the room information screen, built like the detail screen events.
 * Events without data are singleton objects, and ClickReservation is a class that carries an item
 * name and a section supplied by the caller. The companion holds the page, payback popup, section
 * and item name strings.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The private constructor limits subclasses to those nested in this class.
 */
sealed class BuildingRoomEvent private constructor() : BuildingEvent() {

    @StabilityInferred(parameters = 0)
    object Load : BuildingRoomEvent()
    @StabilityInferred(parameters = 0)
    object ClickImage : BuildingRoomEvent()
    @StabilityInferred(parameters = 0)
    class ClickReservation(val itemName: String, val section: String): BuildingRoomEvent()
    @StabilityInferred(parameters = 0)
    object ClickVR: BuildingRoomEvent()
    @StabilityInferred(parameters = 0)
    object ClickCall: BuildingRoomEvent()
    @StabilityInferred(parameters = 0)
    object PopUpPayback: BuildingRoomEvent()

    companion object {
        const val PAGE_NAME = "detail/acm/room_info"

        const val PAGE_NAME_POP_UP_PAYBACK = "popup/payback_transfer"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_PHOTO = "photo_sec"
        const val SECTION_OPTION_INFO = "option_info_sec"
        const val SECTION_BOT_BTN = "bot_btn_sec"

        /**
         * ITEM_STAY and ITEM_RENT name the two kinds of room info. Each has a matching booking
         * button string below: stay_book_btn and rent_book_btn.
         */
        const val ITEM_STAY = "stay_info"
        const val ITEM_RENT = "rent_info"

        const val ITEM_STAY_RESERVATION = "stay_book_btn"
        const val ITEM_RENT_RESERVATION = "rent_book_btn"
        const val ITEM_VR = "360view_btn"
        const val ITEM_CALL = "call_btn"
    }
}
