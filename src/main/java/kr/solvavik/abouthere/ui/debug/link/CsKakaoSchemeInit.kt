/*
 * Sets the name "cskakao" and a description for a one-to-one inquiry; no parameters are declared.
 */
package kr.solvavik.abouthere.ui.debug.link

object CsKakaoSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "cskakao"
            description = "57. 1:1 카카오 문의"
        }
    }
}
