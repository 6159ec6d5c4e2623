/*
 * Models analytics events for the ticket booking history screens as a sealed hierarchy under
 * TicketEvent. Every event carries its page name, so one event type serves the main, gift and used
 * lists. Item-level clicks also carry the payment id, list index and status code of the clicked
 * row.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketHistoryEvent : TicketEvent() {
    /**
     * pageName defaults to PAGE_NAME, so a caller passes another page constant only when logging
     * one of the other lists.
     */
    class Load(val pageName: String = PAGE_NAME) : TicketHistoryEvent()
    /**
     * Unlike the row events below, this event takes a free item name rather than payment details.
     */
    class ClickStateButton(val pageName: String, val itemName: String) : TicketHistoryEvent()
    /**
     * This and the following six classes share the same four fields and differ only in type. A
     * handler therefore tells them apart with a `when` on the class.
     */
    class ClickHistory(val pageName: String, val paymentId: Int, val index: Int, val statusCode: String) : TicketHistoryEvent()
    class ClickBuy(val pageName: String, val paymentId: Int, val index: Int, val statusCode: String) : TicketHistoryEvent()
    class ClickFindWay(val pageName: String, val paymentId: Int, val index: Int, val statusCode: String) : TicketHistoryEvent()
    class ClickReview(val pageName: String, val paymentId: Int, val index: Int, val statusCode: String) : TicketHistoryEvent()
    class ClickExtension(val pageName: String, val paymentId: Int, val index: Int, val statusCode: String) : TicketHistoryEvent()
    class ClickNearbyStore(val pageName: String, val paymentId: Int, val index: Int, val statusCode: String) : TicketHistoryEvent()
    class ClickShare(val pageName: String, val paymentId: Int, val index: Int, val statusCode: String) : TicketHistoryEvent()

    companion object {
        const val PAGE_NAME = "bookings/act"
        const val PAGE_NAME_GIFT = "bookings/act/presented"
        const val PAGE_NAME_USED = "bookings/act/used"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_LIST = "list"

        /**
         * Button item names are plain strings; nothing in this class reads them itself.
         */
        const val ITEM_NAME_BUY = "repurchase_btn"
        const val ITEM_NAME_GIFT = "present_product_btn"
        const val ITEM_NAME_READY = "ready_product_btn"
        const val ITEM_NAME_USED = "used_product_btn"
        const val ITEM_NAME_FIND_WAY = "pathfinding_btn"
        const val ITEM_NAME_REVIEW = "write_review_btn"
        const val ITEM_NAME_EXTENSION = "extending_btn"
        const val ITEM_NAME_NEARBY = "nearestfinding_btn"
        const val ITEM_NAME_SHARE = "share_btn"
    }
}
