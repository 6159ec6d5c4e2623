/*
 * Sets the name "notice" and a description for the notice page, with no parameters.
 */
package kr.solvavik.abouthere.ui.debug.link

object NoticeSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "notice"
            description = "47. 공지사항"
        }
    }
}
