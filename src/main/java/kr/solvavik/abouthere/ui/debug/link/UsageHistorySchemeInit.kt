/*
 * Fills the usage history menu entry in place with its name, its description and one parameter
 * labelled as the close-previous-page flag.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Configures "usageHistory" with "isClear" preset to "true".
 */
object UsageHistorySchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "usageHistory"
            schemeType.description = "41. 더보기> 사용내역관리"
            with(schemeType) { +DebugAppDeepLink.Parameter("isClear" , "이전페이지 닫기여부" ,"true") }
        }

}
