/*
 * Binds the "reservationListOverseasAirLine" action detail to a parameter type that only inherits
 * TabIndexParam.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class ReservationListAirLineListSchemeReserveActionDetail :
    SchemeReserveActionDetail(
        actionDetail = "reservationListOverseasAirLine",
        clazz = ReservationListAirLineParam::class
    ) {
    class ReservationListAirLineParam: TabIndexParam()
}
