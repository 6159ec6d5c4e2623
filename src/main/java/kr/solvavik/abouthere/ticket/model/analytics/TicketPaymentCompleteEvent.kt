/*
 * Models the payment-complete screen events. Each event carries a paymentId, so every load or
 * navigation click is tied to one payment. The companion gives the page, meta type and button
 * labels.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketPaymentCompleteEvent : TicketEvent() {
    class Load(val paymentId: Int) : TicketPaymentCompleteEvent()
    class ClickMoveHistory(val paymentId: Int) : TicketPaymentCompleteEvent()
    class ClickMoveHome(val paymentId: Int) : TicketPaymentCompleteEvent()

    companion object {
        const val PAGE_NAME = "booking/booked"
        const val META_TYPE = "my"
        const val ITEM_NAME_HISTORY = "go_bookings_btn"
        const val ITEM_NAME_HOME = "go_home_btn"
    }
}
