/*
 * Configures the search scheme entry with eleven parameters covering keyword, position, check-in
 * and check-out dates, and search type, each starting with an empty value. Every parameter here
 * has a non-blank description, so the debug dialog shows hints such as "lat (위도)".
 */
package kr.solvavik.abouthere.ui.debug.link

object SearchSchemeInit: (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(scheme: DebugAppDeepLink.SchemeType) {

        scheme.apply {
            // The name also follows the dash in the dialog title, giving "5.검색결과(검색 웹 용) -
            // search".
            name = "search"
            description = "5.검색결과(검색 웹 용)"

            +DebugAppDeepLink.Parameter(pName = "keyword", pDescription = "keyword", value = "")
            +DebugAppDeepLink.Parameter(pName = "stype", pDescription = "activity 구분", value = "")
            +DebugAppDeepLink.Parameter(pName = "armgno", pDescription = "spaceId", value = "")
            +DebugAppDeepLink.Parameter(pName = "sel_date", pDescription = "체크인", value = "")
            +DebugAppDeepLink.Parameter(pName = "sel_date2", pDescription = "체크아웃", value = "")
            +DebugAppDeepLink.Parameter(pName = "lat", pDescription = "위도", value = "")
            +DebugAppDeepLink.Parameter(pName = "lon", pDescription = "경도", value = "")
            +DebugAppDeepLink.Parameter(pName = "auto_expansion", pDescription = "거리", value = "")
            +DebugAppDeepLink.Parameter(pName = "distance", pDescription = "체크아웃", value = "")
            +DebugAppDeepLink.Parameter(pName = "searchType", pDescription = "검색타입", value = "")
            +DebugAppDeepLink.Parameter(pName = "pgStype", pDescription = "pgStype", value = "")
        }
    }
}
