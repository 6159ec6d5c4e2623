/*
 * Links the "reservationListTicket" action detail to a parameter type that just extends
 * TabIndexParam.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class ReservationListTicketListSchemeReserveActionDetail :
    SchemeReserveActionDetail(actionDetail = "reservationListTicket", clazz = ReservationListTicketParam::class) {
    class ReservationListTicketParam: TabIndexParam()
}
