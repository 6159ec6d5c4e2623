/*
 * Marks the scheme as "black" and declares an action parameter and then a text parameter, both
 * with empty defaults.
 */
package kr.solvavik.abouthere.ui.debug.link

object BlackClipboardSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "black"
            schemeType.description = "36.텍스트 복사"
            with(schemeType) { +DebugAppDeepLink.Parameter("action" , "텍스트 복사 (clipboard)" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("text" , "텍스트" ,"") }
        }

}
