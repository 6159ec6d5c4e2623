/*
 * Fills the scheme inside apply with one facilityId parameter, labelled as a stay reservation
 * number and defaulting to the string "0".
 */
package kr.solvavik.abouthere.ui.debug.link

object MangoplateSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "mangoplate"
            description = "46. 숙소예약내역에서 망고홈"
            +DebugAppDeepLink.Parameter("facilityId", "숙소예약번호", "0")
        }
    }
}
