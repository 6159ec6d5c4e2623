/*
 * Checks that a v1 reservation-list link, parsed and built by AppDeepLink, opens GCWebActivity on
 * the configured booking list page with the link's tab. The web view package and the booking_list
 * address are set before parsing. The started intent is then read back from Robolectric's shadow.
 */
package kr.solvavik.abouthere.scheme

import android.app.Activity
import android.content.pm.PackageInfo
import com.google.gson.Gson
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.config.WhiteUrlData
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * A v1 deep link parsed by AppDeepLink into its scheme model and routed to its screen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AppDeepLinkTest {

    @Test
    fun reservationListLinkOpensTheBookingListOnItsTab() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Sets the package that WebView reports as its current provider.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        // updateInfo is a suspend call, so runBlocking lets it finish before the link is parsed.
        runBlocking {
            WhiteUrlInfo.updateInfo(Gson().fromJson("""{"webview_url":{"booking_list":"https://m.example.kr/booking"}}""", WhiteUrlData::class.java))
        }

        // mode is not passed on to the page; only tabIndex reaches the page params.
        AppDeepLink(activity).parse("yeogi://details?schemetype=reservationlist&mode=room&tabIndex=2").build()

        // This is null if nothing was started, and the next line would then throw.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GCWebActivity::class.java.name, started.component?.className)
        val model = started.getSerializableExtra(GCWebActivity.EXTRA_RANDING_DATA) as WebRandingModel
        assertEquals("https://m.example.kr/booking", model.url)
        assertEquals(mapOf("tabIndex" to "2"), model.params)
        assertTrue(started.getSerializableExtra(GCWebActivity.EXTRA_COMMAND_MODEL) is WebViewCommandModel.FinishBackCommandModel)
    }
}
