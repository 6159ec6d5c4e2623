/*
 * Calls ReferrerReceiver.onReceive directly with a Play INSTALL_REFERRER intent under Robolectric,
 * then reads what it stored back through PrefUtil.
 */
package kr.solvavik.abouthere.app

import android.content.Intent
import kr.solvavik.abouthere.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Play install referrer: a "wh" referrer stores the install flag and its pkey; other types store nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ReferrerReceiverTest {

    /**
     * A getter, so each use asks Robolectric for the current test application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps a raw referrer string in the EXTRA_REFERRER extra of an INSTALL_REFERRER intent and
     * hands it to a new receiver.
     */
    private fun receive(referrer: String) = ReferrerReceiver().onReceive(
        context, Intent("com.android.vending.INSTALL_REFERRER").putExtra(ReferrerReceiver.EXTRA_REFERRER, referrer)
    )

    @Test
    fun whReferrerStoresPkey_otherTypesStoreNothing() {
        // PrefUtil must be initialised before the receiver runs, because both the receiver and the
        // assertions go through it.
        PrefUtil.init(context)

        // The non-wh referrer goes first. If it ran second, the flag set by the wh referrer would
        // hide whether it stored anything.
        receive("type%3Dweb%26pkey%3Dzzz")
        assertFalse(PrefUtil.getBoolean("ad_install"))

        // Here type is not the first parameter, so the test expects the receiver to find it by key
        // and not by position.
        receive("utm_source%3Dx%26type%3Dwh%26pkey%3Dabc123")
        assertTrue(PrefUtil.getBoolean("ad_install"))
        assertEquals("abc123", PrefUtil.getString("key_ad_pkey", null))
    }
}
