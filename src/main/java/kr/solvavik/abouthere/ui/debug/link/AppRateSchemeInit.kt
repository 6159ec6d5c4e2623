/*
 * Fills the passed scheme type as "apprate" with one parameter of the same key, whose default is
 * empty.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object AppRateSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "apprate"
        schemeType.description = "17.앱스토어 리뷰팝업 (리뷰 유도)"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "apprate", name = "리뷰유도 타입", defaultValue = "") }
    }
}
