/*
 * Defines the closed set of room-detail screen events under BuildingEvent, along with string
 * constants that name the page, a payback popup, screen sections and items. Only ClickReservation
 * carries data; every other event is a singleton object.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

sealed class BuildingRoomEvent() : BuildingEvent() {

    companion object {
        // region Popup
        const val PAGE_NAME_POP_UP_PAYBACK = "popup/payback_transfer"
        // endregion

        // region Screen
        const val PAGE_NAME = "detail/acm/room_info"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_PHOTO = "photo_sec"
        const val SECTION_OPTION_INFO = "option_info_sec"
        const val SECTION_BOT_BTN = "bot_btn_sec"
        // endregion

        const val ITEM_STAY = "stay_info"
        const val ITEM_RENT = "rent_info"
        const val ITEM_VR = "360view_btn"
        const val ITEM_CALL = "call_btn"
        const val ITEM_STAY_RESERVATION = "stay_book_btn"
        const val ITEM_RENT_RESERVATION = "rent_book_btn"

    }

    object Load : BuildingRoomEvent()

    object PopUpPayback : BuildingRoomEvent()

    /**
     * This is the only event with state. The caller supplies both the item and section strings, so
     * a `when` over these events must read the fields.
     */
    class ClickReservation(val itemName: String, val section: String) : BuildingRoomEvent()

    object ClickVR : BuildingRoomEvent()

    object ClickCall : BuildingRoomEvent()

    object ClickImage : BuildingRoomEvent()
}
