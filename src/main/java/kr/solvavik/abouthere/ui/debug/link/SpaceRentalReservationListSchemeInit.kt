/*
 * Another "reservationlist" filler; mode defaults to "spaceRental", which keeps it apart from the
 * room, ticket and rentcar lists, and isClear defaults to "true".
 */
package kr.solvavik.abouthere.ui.debug.link

object SpaceRentalReservationListSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "reservationlist"
            description = "51. 공간대여 예약내역"
            +DebugAppDeepLink.Parameter("isClear", "이전페이지 닫기여부", "true")
            +DebugAppDeepLink.Parameter("mode", "예약 구분", "spaceRental")
        }
    }
}
