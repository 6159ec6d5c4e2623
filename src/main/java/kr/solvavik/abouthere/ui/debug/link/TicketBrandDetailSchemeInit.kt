/*
 * Fills "ticketBrandDetail" with one brandUid parameter defaulting to the string "0", for opening
 * a brand's detail screen.
 */
package kr.solvavik.abouthere.ui.debug.link

object TicketBrandDetailSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "ticketBrandDetail"
            description = "45. 레저·티켓 브랜드 상세화면으로 이동"
            +DebugAppDeepLink.Parameter("brandUid", "brandUid", "0")
        }
    }
}
