/*
 * Sets only the name "callCenter" and a description; the scheme takes no parameters.
 */
package kr.solvavik.abouthere.ui.debug.link

object CallCenterSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "callCenter"
            description = "58. 상담원 연결"
        }
    }
}
