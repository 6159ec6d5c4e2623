/*
 * Robolectric tests of what ShareSheet hands to the system chooser for a domestic place, and of
 * which links AppLinkUtil takes as app links. sharedText builds a real activity, opens the sheet,
 * takes the intent it started from the activity's shadow and unwraps the ACTION_SEND intent inside
 * the chooser. The first test reads that intent's text. The second calls AppLinkUtil.init first,
 * because its answers change with the context it was given.
 */
package kr.solvavik.lib.sharesheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {

    /**
     * Only reviewCount varies, so two calls differ only in whether the rating may appear.
     */
    private fun sharedText(reviewCount: Int): String {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareSheet(activity, ShareSheetServiceType.Domestic(7, "Sea Stay", "4.5", reviewCount, "2026-01-01", "2026-01-02", 2, 1, "share.host"))
            .open()
        // nextStartedActivity takes the first intent the activity started; the test expects that
        // to be the chooser, not the send intent itself.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun openSharesTheBridgePageLinkOfThePlace() {
        val text = sharedText(reviewCount = 3)
        assertTrue(text.startsWith("[트래블샵] Sea Stay(★4.5)\n"))
        // Each Domestic argument lands in the link: 7 as productId, the two dates as checkIn and
        // checkOut, 2 as personal and 1 as categoryId, on https with the host passed last.
        assertTrue(text.endsWith(
            "https://share.host/share?type=domestic&productId=7&categoryId=1&checkIn=2026-01-01&checkOut=2026-01-02&personal=2"
        ))
        // no rating without reviews
        assertFalse(sharedText(reviewCount = 0).contains("★"))
    }

    @Test
    fun onlyHttpsLinksToOurHostsWithAKnownPathAreAppLinks() {
        val context = RuntimeEnvironment.getApplication()
        val host = context.getString(R.string.host_solvavik)
        val share = context.getString(R.string.path_prefix_share)
        val link = Uri.parse("https://$host$share?ano=1")

        // With no context the test expects even the well-formed link to be rejected.
        AppLinkUtil.init(null)
        assertFalse(AppLinkUtil.isSupportedAppLink(link))

        AppLinkUtil.init(context)
        assertTrue(AppLinkUtil.isSupportedAppLink(link))
        // Each remaining link breaks one condition: the http scheme, a foreign host, or a path
        // without the share prefix.
        assertFalse(AppLinkUtil.isSupportedAppLink(Uri.parse("http://$host$share")))
        assertFalse(AppLinkUtil.isSupportedAppLink(Uri.parse("https://other.host$share")))
        assertFalse(AppLinkUtil.isSupportedAppLink(Uri.parse("https://$host/other")))
    }
}
