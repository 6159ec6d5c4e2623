/*
 * A "webview" filler that swaps the title pair for titlehide, so it takes only titlehide and url,
 * both empty by default.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object WebViewHoneyTipSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "webview"
        schemeType.description = "27.혜택꿀팁"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "titlehide", name = "타이틀 숨김", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "url", name = "url", defaultValue = "") }
    }
}
