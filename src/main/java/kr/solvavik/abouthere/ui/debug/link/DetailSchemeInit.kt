/*
 * Fills "detail" for a stay's detail page with four empty parameters: place id, code, check-in and
 * check-out.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object DetailSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "detail"
        schemeType.description = "1.숙소상세"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "ano", name = "placeId", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "adcno", name = "코드", defaultValue = "") }
        // sel_date and sel_date2 carry the check-in and check-out labels, and no default date is
        // filled in.
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "sel_date", name = "체크인", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "sel_date2", name = "체크아웃", defaultValue = "") }
    }
}
