/*
 * Fills the "black" scheme for sharing with seven + calls: mode and url first, then the rest after
 * action, all with empty defaults.
 */
package kr.solvavik.abouthere.ui.debug.link

object BlackShareSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "black"
            schemeType.description = "35.블랙 공유하기"
            with(schemeType) { +DebugAppDeepLink.Parameter("mode" , "공유 채널" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("url" , "url" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("action" , "공유하기(share)" ,"") }
            // label, img and title carry empty display names, so only their keys identify them.
            with(schemeType) { +DebugAppDeepLink.Parameter("label" , "" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("img" , "" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("title" , "" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("label" , "" ,"") }
        }

}
