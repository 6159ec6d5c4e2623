package kr.solvavik.abouthere.base.scheme.v2.data.action

/**
 * Handles "reservationListTicket", with only a tab index as its parameter.
 */
class ReservationListTicketListSchemeReserveActionDetail :
    SchemeReserveActionDetail(type = "reservationListTicket", classOfT = ReservationListTicketParam::class) {
    class ReservationListTicketParam: TabIndexParam()
}
