/*
 * Fills "event" with isClear, which asks whether to close the previous page and defaults to the
 * string "true".
 */
package kr.solvavik.abouthere.ui.debug.link

object EventSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "event"
            schemeType.description = "39. 더보기> 이벤트리스트"
            with(schemeType) { +DebugAppDeepLink.Parameter("isClear" , "이전페이지 닫기여부" ,"true") }
        }

}
