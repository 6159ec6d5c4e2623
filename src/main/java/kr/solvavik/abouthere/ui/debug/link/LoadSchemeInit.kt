/*
 * Fills "load" for route finding from a reservation: mode, the stay's name, lat, lon, address and
 * the app to run, all empty by default.
 */
package kr.solvavik.abouthere.ui.debug.link

internal object LoadSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "load"
        schemeType.description = "16.예약 > 길찾기"
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "mode", name = "로드 방식", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "aname", name = "숙소 이름", defaultValue = "") }
        // lat and lon are labelled latitude and longitude and take no default, so a tester
        // supplies both.
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "lat", name = "위도", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "lon", name = "경도", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "address", name = "주소", defaultValue = "") }
        with(schemeType) { +DebugAppDeepLink.Parameter(key = "run_app", name = "구동할 앱", defaultValue = "") }
    }
}
