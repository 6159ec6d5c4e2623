/*
 * Tracking events for the car information edit page, a load and a modify click, plus their page,
 * section and item names.
 */
package kr.solvavik.abouthere.ticket.model.analytics

sealed class TicketRentalCar : TicketEvent() {

    object Load : TicketRentalCar()
    object ClickModify : TicketRentalCar()

    companion object {
        const val PAGE_NAME = "edit_information/car"

        const val SECTION_BOTTOM = "btm_btn_sec"

        const val ITEM_NAME_MODIFY = "modify_btn"
    }
}
