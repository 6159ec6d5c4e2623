/*
 * Fills "reservation" with do_no, labelled as a reservation number and empty by default, for
 * opening one reservation's detail.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object ReservationSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "reservation"
        schemeType.description = "14.예약상세"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "do_no", name = "예약번호", defaultValue = "") }
    }
}
