/*
 * Fills "grouplist" with mode, naming the kind of business list to show, then the check-in and
 * check-out dates sel_date and sel_date2; all three defaults are empty.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object GroupListSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "grouplist"
        schemeType.description = "21.업체 리스트 목록"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "mode", name = "띄울 업체 분류", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "sel_date", name = "체크인", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "sel_date2", name = "체크아웃", defaultValue = "") }
    }
}
