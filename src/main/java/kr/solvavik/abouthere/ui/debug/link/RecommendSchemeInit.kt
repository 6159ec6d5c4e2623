/*
 * Fills "recommend" with mstno, a recommendation group number, plus check-in and check-out as
 * sel_date and sel_date2, the same date keys the detail fillers use; all defaults are empty.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object RecommendSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "recommend"
        schemeType.description = "22.홈 하단 여기어때 추천  배너"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "mstno", name = "추천그룹번호", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "sel_date", name = "체크인", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "sel_date2", name = "체크아웃", defaultValue = "") }
    }
}
