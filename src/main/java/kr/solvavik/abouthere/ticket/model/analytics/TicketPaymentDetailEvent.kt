/*
 * Lists the analytics events of the booking details screen: page load, the address, route, map and
 * nearby actions, repurchase and share. The companion groups the page, section and item labels.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketPaymentDetailEvent : TicketEvent() {
    object Load : TicketPaymentDetailEvent()
    object ClickCopyAddress : TicketPaymentDetailEvent()
    object ClickFindWay : TicketPaymentDetailEvent()
    object ClickMap : TicketPaymentDetailEvent()
    object ClickNearby : TicketPaymentDetailEvent()
    /**
     * This is the only event in this type with a payload, the product's name and id for the
     * repurchase action.
     */
    class ClickBuy(val productName: String, val productId: Int) : TicketPaymentDetailEvent()
    object ClickShare : TicketPaymentDetailEvent()

    companion object {
        const val PAGE_NAME = "booking_details"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_DETAIL = "detail_info_sec"

        const val ITEM_NAME_ADDRESS = "copy_address_btn"
        const val ITEM_NAME_FIND_WAY = "pathfinding_btn"
        const val ITEM_NAME_MAP = "mapview_btn"
        const val ITEM_NAME_MINI_MAP = "minimap_view"
        const val ITEM_NAME_BUY = "repurchase_btn"
        const val ITEM_NAME_SHARE = "share_btn"
    }
}
