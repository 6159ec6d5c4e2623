/*
 * Fills one of several "webview" entries in place. Its description and its four parameters, all
 * starting empty and added in the order written, set it apart from the others.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object WebViewEliteStatusSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "webview"
        schemeType.description = "26.엘리트현황"
        // This entry adds "titlehide" ahead of the url, title and title type parameters.
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "titlehide", name = "타이틀 숨김", defaultValue = "") }
        // Here url comes right after titlehide, while the benefit zone entry adds url last.
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "url", name = "url", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "title", name = "타이틀명", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "titletype", name = "타이틀타입", defaultValue = "") }
    }
}
