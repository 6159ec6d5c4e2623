/*
 * Sets the entry's name and description, then appends its single parameter through the unary plus
 * in the entry's own scope.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Configures "contactUs" with "isClear" preset to "true".
 */
object ContactUsSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "contactUs"
            schemeType.description = "42. 더보기> 자주하는질문"
            with(schemeType) { +DebugAppDeepLink.Parameter("isClear" , "이전페이지 닫기여부" ,"true") }
        }

}
