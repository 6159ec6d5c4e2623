/*
 * Fills "webview" for the in-app web view with the widest set among the webview fillers: title,
 * titletype, isEncodeUrl, url, isAllClear and isHistoryBack.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object WebViewSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "webview"
        schemeType.description = "25.Web View 화면으로 이동 (내부)"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "title",       name = "타이틀명", defaultValue = "") }
        // Only title has a display name; the five keys after it carry empty names and empty
        // defaults.
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "titletype",   name = "", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "isEncodeUrl", name = "", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "url",         name = "", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "isAllClear",  name = "", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "isHistoryBack",  name = "", defaultValue = "") }
    }
}
