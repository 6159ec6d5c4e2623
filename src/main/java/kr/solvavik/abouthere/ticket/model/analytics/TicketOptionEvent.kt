/*
 * Lists the analytics events of the ticket option screen, all as singleton objects with no
 * payload, plus the page, section and button labels in the companion.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketOptionEvent : TicketEvent() {
    object Load : TicketOptionEvent()
    object ClickAdd : TicketOptionEvent()
    object ClickRemove : TicketOptionEvent()
    object ClickCalendar : TicketOptionEvent()
    object ClickBuy : TicketOptionEvent()
    object ClickGift : TicketOptionEvent()

    companion object {
        /**
         * This is the same page name as TicketOptionItemEvent.PAGE_NAME, so both event types
         * report under one page label.
         */
        const val PAGE_NAME = "detail/act/options"
        const val SECTION_HEADER = "header_sec"
        const val SECTION_OPTION = "options_sec"
        const val SECTION_BOTTOM = "bot_btn_sec"

        const val ITEM_ADD = "add_btn"
        const val ITEM_REMOVE = "remove_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_BUY = "purchase_btn"
        const val ITEM_GIFT = "present_btn"
    }
}
