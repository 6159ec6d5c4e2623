package kr.solvavik.abouthere.base.gtm.event

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An event's map sends each field under its own step key.
 */
class HD_ASTest {

    @Test
    fun rentInfoAndStayInfo_keepTheirOwnSteps() {
        val map = HD_AS.HD_AS_37(itemRentinfoName = "대실", itemStayinfoName = "숙박").map

        assertEquals("대실", map["step23"])
        assertEquals("숙박", map["step32"])
    }
}
