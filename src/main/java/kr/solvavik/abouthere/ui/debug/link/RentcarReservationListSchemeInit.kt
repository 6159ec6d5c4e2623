/*
 * Shares the name "reservationlist" with other fillers; the mode default "rentcar" is what sets
 * this list apart, and isClear defaults to "true".
 */
package kr.solvavik.abouthere.ui.debug.link

object RentcarReservationListSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "reservationlist"
            description = "50. 렌터카예약내역"
            +DebugAppDeepLink.Parameter("isClear", "이전페이지 닫기여부", "true")
            +DebugAppDeepLink.Parameter("mode", "예약 구분", "rentcar")
        }
    }
}
