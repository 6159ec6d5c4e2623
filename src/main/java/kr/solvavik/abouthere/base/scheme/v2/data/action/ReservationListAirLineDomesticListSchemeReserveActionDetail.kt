/*
 * Binds the "reservationListAirLineDomestic" action detail to a parameter type that adds nothing
 * to TabIndexParam.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class ReservationListAirLineDomesticListSchemeReserveActionDetail :
    SchemeReserveActionDetail(
        actionDetail = "reservationListAirLineDomestic",
        clazz = ReservationListAirLineDomesticParam::class
    ) {
    class ReservationListAirLineDomesticParam:TabIndexParam()
}
