/*
 * Fills a SchemeType in place for this menu entry: its scheme name, its description and a single
 * close-previous-page flag.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Configures "honeyTip" with "isClear" preset to "true".
 */
object HoneyTipSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "honeyTip"
            schemeType.description = "40. 더보기> 혜택꿀팁"
            with(schemeType) { +DebugAppDeepLink.Parameter("isClear" , "이전페이지 닫기여부" ,"true") }
        }

}
