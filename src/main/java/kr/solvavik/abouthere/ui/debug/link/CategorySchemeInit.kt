/*
 * Fills "category" with one adcno parameter, labelled as a category number and empty by default.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object CategorySchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "category"
        schemeType.description = "19.홈>카테고리"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "adcno", name = "카테고리번호", defaultValue = "") }
    }
}
