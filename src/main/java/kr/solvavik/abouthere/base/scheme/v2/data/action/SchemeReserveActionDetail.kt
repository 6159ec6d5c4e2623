/*
 * Maps a "reserve" action detail string to a SchemeActionDetail covering reservation lists, a
 * ticket reservation detail, a rent car checkout and an air tour payment. The sealed base defaults
 * action to "reserve" and leaves actionDetail and clazz to each subtype. Unknown strings resolve
 * to InvalidSchemeActionDetail rather than an exception.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

sealed class SchemeReserveActionDetail(
    override val action: String = "reserve",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>,
) : SchemeActionDetail {
    companion object {
        const val AIR_TOUR_PAYMENT = "airTourPayment"
        const val RENTCAR_CHECKOUT = "rentcarCheckout"
        const val RESERVATION_DETAIL_TICKET = "reservationDetailTicket"
        /**
         * The constant name omits Overseas, but its value is "reservationListOverseasAirLine", and
         * getActionDetail matches that value.
         */
        const val RESERVATION_LIST_AIR_LINE = "reservationListOverseasAirLine"
        /**
         * The domestic list key is separate from the one above: "reservationListAirLineDomestic"
         * resolves to ReservationListAirLineDomesticListSchemeReserveActionDetail.
         */
        const val RESERVATION_LIST_AIR_LINE_DOMESTIC = "reservationListAirLineDomestic"
        const val RESERVATION_LIST_AIR_TUOR = "reservationListAirTour"
        const val RESERVATION_LIST_OVERSEAS_ACCOMMODATION = "reservationListOverseasAccommodation"
        const val RESERVATION_LIST_RENTCAR = "reservationListRentcar"
        const val RESERVATION_LIST_ROOM = "reservationListRoom"
        const val RESERVATION_LIST_SPACE_RENTAL = "reservationListSpaceRental"
        const val RESERVATION_LIST_TICKET = "reservationListTicket"

        /**
         * The lookup uses the constant values, not their names. So
         * "reservationListOverseasAirLine" gives
         * ReservationListAirLineListSchemeReserveActionDetail, while "reservationListAirLine"
         * gives InvalidSchemeActionDetail, and "reservationListAirTour" matches
         * RESERVATION_LIST_AIR_TUOR.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                RESERVATION_LIST_SPACE_RENTAL -> { ReservationListSpaceRentalListSchemeReserveActionDetail() }
                RESERVATION_LIST_AIR_TUOR -> { ReservationListAirTourListSchemeReserveActionDetail() }
                RESERVATION_DETAIL_TICKET -> { ReservationDetailTicketSchemeReserveActionDetail() }
                RENTCAR_CHECKOUT -> { RentcarCheckoutSchemeReserveActionDetail() }
                AIR_TOUR_PAYMENT -> { AirTourPaymentSchemeReserveActionDetail() }
                RESERVATION_LIST_TICKET -> { ReservationListTicketListSchemeReserveActionDetail() }
                RESERVATION_LIST_RENTCAR -> { ReservationListRentcarListSchemeReserveActionDetail() }
                RESERVATION_LIST_OVERSEAS_ACCOMMODATION -> { ReservationListOverseasAccommodationListSchemeReserveActionDetail() }
                RESERVATION_LIST_AIR_LINE -> { ReservationListAirLineListSchemeReserveActionDetail() }
                RESERVATION_LIST_AIR_LINE_DOMESTIC -> { ReservationListAirLineDomesticListSchemeReserveActionDetail() }
                RESERVATION_LIST_ROOM -> { ReservationListRoomListSchemeReserveActionDetail() }
                else -> { InvalidSchemeActionDetail() }
            }
        }

    }
}
