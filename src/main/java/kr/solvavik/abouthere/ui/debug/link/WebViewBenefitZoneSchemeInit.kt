/*
 * Fills "webview" for a benefit page with title, titletype and url, all empty; other fillers reuse
 * the same name with different parameter sets.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object WebViewBenefitZoneSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "webview"
        schemeType.description = "24.혜택존 페이지"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "title", name = "타이틀명", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "titletype", name = "타이틀타입", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "url", name = "url", defaultValue = "") }
    }
}
