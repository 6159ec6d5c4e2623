/*
 * Fills "ticketCategory" with one categoryUid parameter whose display name and default are both
 * empty strings.
 */
package kr.solvavik.abouthere.ui.debug.link

object TicketCategorySchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "ticketCategory"
            schemeType.description = "38.레저·티켓 카테고리 리스트로 이동"
            with(schemeType) { +DebugAppDeepLink.Parameter("categoryUid" , "" ,"") }
        }

}
