/*
 * Fills "business" inside apply, so name and description bind to schemeType, and adds one empty
 * action parameter.
 */
package kr.solvavik.abouthere.ui.debug.link

object BusinessSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "business"
            description = "4.기업회원 가입 완료"
            +DebugAppDeepLink.Parameter("action", "action", "")
        }
    }
}
