/*
 * Calls GCJsInterface the way the page would, with JSON strings, and records each JsMethod its
 * callback receives. Well-formed calls must arrive in call order as typed methods with their
 * fields filled. Null, malformed or empty JSON must produce no callback at all.
 */
package kr.solvavik.abouthere.base.webview.js

import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.app.IAppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GCJsInterfaceTest {

    /**
     * Filled by the callback in arrival order; the first test reads it by call position.
     */
    private val received = mutableListOf<JsMethod>()

    // The calls below never reach the app config, so a proxy with no behaviour stands in for it.
    private val jsInterface = GCJsInterface(
        "",
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAppConfig::class.java)) { _, _, _ -> null } as IAppConfig,
        null
    ).apply { interfaceCallback = GCJsInterface.JsInterfaceCallback { received += it } }

    @Test
    fun calendarRequestsFromThePageReachTheAppAsTypedMethods() {
        jsInterface.openDomesticCalendar("""{"checkin":1700000000,"checkout":1700086400,"person":3,"referrerType":2}""")
        jsInterface.openOverseasCalendar(
            """{"destination":"Osaka","propertyId":0,"cityId":12,"attractionId":0,"destinationType":2,""" +
                """"checkin":"2026-01-10","checkout":"2026-01-12","roomCount":1,"adultCount":2,"kidsInfo":"3,7"}"""
        )
        // Takes its index directly, with no JSON to parse.
        jsInterface.deleteOverSeasSearchHistory(5)

        val domestic = received[0] as JsMethod.DomesticCalendar
        // checkin and checkout come back as Long, while person and referrerType are widened to
        // Long only so all four fit in one list.
        assertEquals(listOf(1700000000L, 1700086400L, 3L, 2L), listOf(domestic.checkin, domestic.checkout, domestic.person.toLong(), domestic.referrerType.toLong()))
        val overseas = (received[1] as JsMethod.OverseasCalendar).data
        assertEquals("Osaka", overseas.destination)
        assertEquals(12, overseas.cityId)
        assertEquals("2026-01-10", overseas.checkin)
        assertEquals(2, overseas.adultCount)
        assertEquals("3,7", overseas.kidsInfo)
        assertEquals(5, (received[2] as JsMethod.DeleteOverSeasSearchHistory).idx)
    }

    @Test
    fun missingOrMalformedJsonFromThePageCallsNothing() {
        jsInterface.openDomesticCalendar(null)
        jsInterface.openDomesticCalendar("{not json")
        // An empty string is rejected just like malformed JSON.
        jsInterface.openOverseasCalendar("")

        assertTrue(received.isEmpty())
    }
}
