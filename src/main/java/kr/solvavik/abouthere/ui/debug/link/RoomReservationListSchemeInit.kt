/*
 * Fills "reservationlist" for stays: isClear defaults to "true" and mode to "room", the value that
 * tells it from the other reservation lists.
 */
package kr.solvavik.abouthere.ui.debug.link

object RoomReservationListSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "reservationlist"
            schemeType.description = "43. 숙소 예약내역"
            with(schemeType) { +DebugAppDeepLink.Parameter("isClear" , "이전페이지 닫기여부" ,"true") }
            with(schemeType) { +DebugAppDeepLink.Parameter("mode" , "예약 구분" , "room") }
        }

}
