/*
 * Models the payment-failure screen events. Each event carries the paymentId of the failed
 * payment, and the companion holds the page, button and section labels.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketPaymentFailEvent : TicketEvent() {
    class Load(val paymentId: Int) : TicketPaymentFailEvent()
    class ClickMoveRepurchase(val paymentId: Int) : TicketPaymentFailEvent()
    class ClickMoveHome(val paymentId: Int) : TicketPaymentFailEvent()

    companion object {
        const val PAGE_NAME = "booking/failure"
        const val ITEM_NAME_REPURCHASE = "repurchase_btn"
        const val ITEM_NAME_HOME = "go_home_btn"
        const val SECTION_BOTTOM = "btm_btn_sec"
    }
}
