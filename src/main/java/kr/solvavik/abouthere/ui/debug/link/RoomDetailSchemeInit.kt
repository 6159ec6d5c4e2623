/*
 * Fills "roomdetail" with the detail scheme's keys in the same order, adding armgno, labelled
 * spaceId, between adcno and the dates.
 */
package kr.solvavik.abouthere.ui.debug.link

object RoomDetailSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "roomdetail"
            schemeType.description = "2.객실상세"
            with(schemeType) { +DebugAppDeepLink.Parameter("ano" , "placeId" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("adcno" , "코드" ,"") }
            // armgno is the one key the plain detail filler lacks; like the rest here, its default
            // is empty.
            with(schemeType) { +DebugAppDeepLink.Parameter("armgno" , "spaceId" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("sel_date" , "체크인" ,"") }
            with(schemeType) { +DebugAppDeepLink.Parameter("sel_date2" , "체크아웃" ,"") }
        }

}
