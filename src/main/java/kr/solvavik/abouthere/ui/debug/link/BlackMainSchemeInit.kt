/*
 * Sets the scheme to "black" with one empty action parameter; only its description tells it apart
 * from the other black fillers.
 */
package kr.solvavik.abouthere.ui.debug.link

object BlackMainSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "black"
            schemeType.description = "37.블랙 홈 이동"
            with(schemeType) { +DebugAppDeepLink.Parameter("action" , "홈 이동 (main)" ,"") }
        }

}
