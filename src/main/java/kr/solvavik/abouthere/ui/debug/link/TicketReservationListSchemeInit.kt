/*
 * A "reservationlist" filler for ticket purchases: mode defaults to "ticket" and isClear to
 * "true", the same pair the other reservation lists use.
 */
package kr.solvavik.abouthere.ui.debug.link

object TicketReservationListSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "reservationlist"
            description = "44. 티켓 구매내역"
            +DebugAppDeepLink.Parameter("isClear", "이전페이지 닫기여부", "true")
            +DebugAppDeepLink.Parameter("mode", "예약 구분", "ticket")
        }
    }
}
