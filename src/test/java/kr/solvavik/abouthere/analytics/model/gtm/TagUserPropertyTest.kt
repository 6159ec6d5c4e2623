/*
 * Builds tag user properties through TagUserProperty's chained setUser, setDevice and setState
 * blocks, then reads userProperties as column and value pairs. After that it calls clearUser on
 * the same object and reads the pairs again. The second half depends on the first: the device id
 * and push flag it expects after logout come only from the earlier chain, so the two halves must
 * keep this order.
 */
package kr.solvavik.abouthere.analytics.model.gtm

import org.junit.Assert.assertEquals
import org.junit.Test

class TagUserPropertyTest {

    /**
     * Returns the value of the first pair whose name equals property.column. first throws
     * NoSuchElementException when no pair matches, so a missing column fails the test instead of
     * comparing against null.
     */
    private fun List<Pair<String, String?>>.valueOf(property: TagProperty) = first { it.first == property.column }.second

    @Test
    fun `user properties report login fields until logout and device flags as TRUE or FALSE`() {
        val loggedIn = TagUserProperty
            .setUser {
                uno = "1234"
                elite = "TRUE"
                loginType = "kakao"
                deviceId = "device-1"
            }
            .setDevice {
                // os is set to null, yet OS is expected to read "A" below.
                os = null
                setPush(true)
            }
            .setState { lock = null }
            .userProperties

        assertEquals("1234", loggedIn.valueOf(TagProperty.UNO))
        assertEquals("kakao", loggedIn.valueOf(TagProperty.LOGIN_TYPE))
        assertEquals("TRUE", loggedIn.valueOf(TagProperty.IS_PUSH))
        assertEquals("FALSE", loggedIn.valueOf(TagProperty.IS_LOCK))
        // IS_LOCK is expected to be "FALSE" because lock was set to null in setState. OS is
        // expected to be "A" even though os was null.
        assertEquals("A", loggedIn.valueOf(TagProperty.OS))

        // No new setDevice runs here, so DEVICE_ID and IS_PUSH below can only hold the values set
        // in the chain above.
        val loggedOut = TagUserProperty.clearUser().userProperties

        assertEquals(TagUserProperty.EMPTY, loggedOut.valueOf(TagProperty.UNO))
        assertEquals(TagUserProperty.EMPTY, loggedOut.valueOf(TagProperty.IS_ELITE))
        assertEquals(TagUserProperty.EMPTY, loggedOut.valueOf(TagProperty.LOGIN_TYPE))
        // Device-bound values outlive the logout.
        assertEquals("device-1", loggedOut.valueOf(TagProperty.DEVICE_ID))
        assertEquals("TRUE", loggedOut.valueOf(TagProperty.IS_PUSH))
    }
}
