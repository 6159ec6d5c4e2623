/*
 * Holds the passenger edit screen's two events, page load and the modify button, with their page,
 * item and section labels.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketPassenger : TicketEvent() {
    object Load : TicketPassenger()
    object ClickModify : TicketPassenger()

    companion object {
        const val PAGE_NAME = "edit_information/flight"
        const val ITEM_NAME_MODIFY = "modify_btn"
        const val SECTION_BOTTOM = "btm_btn_sec"
    }
}
