package kr.solvavik.abouthere.base.scheme.v2.data.action

/**
 * The type string is "reservationListOverseasAirLine", although the class name omits "Overseas".
 */
class ReservationListAirLineListSchemeReserveActionDetail :
    SchemeReserveActionDetail(
        type = "reservationListOverseasAirLine",
        classOfT = ReservationListAirLineParam::class
    ) {
    class ReservationListAirLineParam: TabIndexParam()
}
