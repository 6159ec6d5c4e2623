/*
 * Fills "inviteElite" with one elitecode parameter, empty by default; its description limits it to
 * sharing through a messenger.
 */
package kr.solvavik.abouthere.ui.debug.link

object InviteEliteSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "inviteElite"
            schemeType.description = "32.엘리트 초대장 (카카오톡 공유전용)"
            with(schemeType) { +DebugAppDeepLink.Parameter("elitecode" , "엘리트 코드" ,"") }
        }

}
