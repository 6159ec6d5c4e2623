/*
 * Pairs the "reservationListAirTour" action detail with a bare TabIndexParam subclass as its
 * parameter type.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class ReservationListAirTourListSchemeReserveActionDetail :
    SchemeReserveActionDetail(actionDetail = "reservationListAirTour", clazz = ReservationListAirTourParam::class) {
    class ReservationListAirTourParam :TabIndexParam()
}
