/*
 * Checks that a v2 room reservation-list link opens GCWebActivity on the order's booking list page
 * with the link's tab. The link is parsed by SchemeBuilder and sent through SchemeReserveAction.
 * The web view package and booking_list address are set first, and the common action manager is a
 * proxy that throws on any call. The started intent is read back from Robolectric's shadow.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.app.Activity
import android.content.pm.PackageInfo
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.config.WhiteUrlData
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeBuilder
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeResult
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
 * A v2 reservation-list deep link parsed by SchemeBuilder and run by the reserve action opens the
 * booking list web page for the order, with the tab the link names.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeReserveActionTest {

    @Test
    fun roomReservationListOpensTheBookingListOfTheOrder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Sets the package that WebView reports as its current provider.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        runBlocking {
            WhiteUrlInfo.updateInfo(Gson().fromJson("""{"webview_url":{"booking_list":"https://m.example.kr/booking"}}""", WhiteUrlData::class.java))
        }
        // The room list needs no login, so the common action manager must not be asked for anything.
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISchemeCommonActionManager::class.java)) { _, method, _ ->
            throw AssertionError("${method.name} called")
        } as ISchemeCommonActionManager
        // actionDetailParam lists key:value pairs inside brackets. orderNumber goes into the page
        // path and tabIndex into the params.
        val builder = SchemeBuilder("yeogi://reserve?actionDetail=reservationListRoom&actionDetailParam=[tabIndex:2,orderNumber:A12]")

        // The proxy's AssertionError would surface here if the action asked the manager for
        // anything.
        SchemeReserveAction(activity, manager).sendScheme(builder.schemeParam, SchemeResult())

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GCWebActivity::class.java.name, started.component?.className)
        val model = started.getSerializableExtra(GCWebActivity.EXTRA_RANDING_DATA) as WebRandingModel
        // The expected url is the booking_list address plus a slash and A12, taken from
        // orderNumber.
        assertEquals("https://m.example.kr/booking/A12", model.url)
        // orderNumber is not repeated in the params.
        assertEquals(mapOf("tabIndex" to "2"), model.params)
        assertTrue(started.getSerializableExtra(GCWebActivity.EXTRA_COMMAND_MODEL) is WebViewCommandModel.FinishBackCommandModel)
    }
}
