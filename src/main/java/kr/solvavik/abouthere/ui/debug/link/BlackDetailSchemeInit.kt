/*
 * Fills the "black" scheme for opening a product detail: an action, then ano, sel_date and
 * sel_date2, the keys the detail scheme also declares with named arguments.
 */
package kr.solvavik.abouthere.ui.debug.link

object BlackDetailSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "black"
            schemeType.description = "34.상품상세이동"
            with(schemeType) { +DebugAppDeepLink.Parameter("action" , "상세이동(Detail)" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("ano" , "placeId" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("sel_date" , "체크인" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("sel_date2" , "체크아웃" ,"") }
        }

}
