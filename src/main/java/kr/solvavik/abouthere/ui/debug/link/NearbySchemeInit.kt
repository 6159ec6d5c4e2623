/*
 * Fills "nearby" with a single category parameter, labelled as a category number, for opening one
 * category of the nearby list.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object NearbySchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "nearby"
        schemeType.description = "20.내주변>특정카테고리"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "category", name = "카테고리 번호", defaultValue = "") }
    }
}
