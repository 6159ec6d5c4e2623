package kr.solvavik.abouthere.ui.debug.link

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The debug menu's app deep links: an entry's filled-in parameters go into the link in order, blank ones are left out.
 */
class DebugAppDeepLinkTest {

    @Test
    fun filledParametersJoinTheLink_blankOnesAreLeftOut() {
        val detail = DebugAppDeepLink.SchemeType().apply(Init.initList2)
        detail.parameters.first { it.pName == "ano" }.value = "19"
        detail.parameters.first { it.pName == "sel_date2" }.value = "2026-12-25"

        assertEquals(listOf("placeId", "코드", "체크인", "체크아웃"), detail.parameters.map { it.pDescription })
        assertEquals(
            "appscheme://details.example?schemetype=detail&ano=19&sel_date2=2026-12-25",
            detail.getSchemePath(DebugAppDeepLink().schemePrefix)
        )
    }
}
