/*
 * Fills "searchmap" with filled-in defaults so the map search opens without typing: category,
 * coordinates, an already percent-encoded address, a filter, likes, a person count and dates.
 */
package kr.solvavik.abouthere.ui.debug.link

import kr.solvavik.gctime.manager.time.GCTimeManager

object SearchMapSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {

        // Read again on each invoke, so the check-in default follows the device clock as a local
        // date-time string.
        val checkIn: String = GCTimeManager.getDeviceTimeDate()
            .toLocalDateTime()
            .toString()

        // A second clock read plus one day, so the default stay lasts one night.
        val checkOut = GCTimeManager.getDeviceTimeDate()
            .plusDays(1)
            .toLocalDateTime()
            .toString()

        schemeType.apply {
            name = "searchmap"
            description = "53. 지도 검색(searchmap)"
            +DebugAppDeepLink.Parameter("category", "category", "1")
            +DebugAppDeepLink.Parameter("lat","위도", "37.513214111328125")
            +DebugAppDeepLink.Parameter("lon","경도", "127.05374474698169")
            +DebugAppDeepLink.Parameter("address","주소", "%ea%b0%95%eb%82%a8%ea%b5%ac+%ec%82%bc%ec%84%b1%eb%8f%99")
            +DebugAppDeepLink.Parameter("filters","필터", "EARLYBIRD")
            +DebugAppDeepLink.Parameter("likes","좋아요", "30")

            +DebugAppDeepLink.Parameter("person","인원수", "3")

            +DebugAppDeepLink.Parameter("sel_date", "체크인", checkIn)

            +DebugAppDeepLink.Parameter("sel_date2", "체크아웃", checkOut)
        }
    }
}
