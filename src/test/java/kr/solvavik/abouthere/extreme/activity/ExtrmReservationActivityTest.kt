/*
 * Opens ExtrmReservationActivity with an OrderDraft passed through a content URI from
 * DataProvider. It then calls the WebView's client and the JsBridge registered as Android
 * directly. What loadForm returns depends on the URL last given to onPageStarted, so the two calls
 * must stay in this order.
 */
package kr.solvavik.abouthere.extreme.activity

import android.content.Intent
import android.webkit.WebView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.extreme.net.ServerConfig
import kr.solvavik.abouthere.extreme.net.model.dao.OrderDraft
import kr.solvavik.abouthere.provider.DataProvider
import kr.solvavik.abouthere.provider.MyProvider
import kr.solvavik.abouthere.provider.ProviderContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The activity reservation's payment page reads the order through the page bridge's loadForm; a page that a link
 * led to on another host gets nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ExtrmReservationActivityTest {

    @Test
    fun onlyThePaymentPageReadsTheOrder() {
        val context = RuntimeEnvironment.getApplication()
        // Registers MyProvider under the contract authority before putData, so the activity can
        // resolve the uri putData returns.
        Robolectric.buildContentProvider(MyProvider::class.java).create(ProviderContract.CONTENT_AUTHORITY)
        val uri = DataProvider.putData(context, OrderDraft().apply { productUid = 77 })
        val activity = Robolectric.buildActivity(ExtrmReservationActivity::class.java, Intent().setData(uri)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view_)
        val client = shadowOf(webView).webViewClient
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as ExtrmReservationActivity.JsBridge

        // A page under the lowercased payment URL; loadForm then returns the order, which includes
        // productUid 77.
        client.onPageStarted(webView, ServerConfig.paymentURL().lowercase() + "purchase/form/ready", null)
        assertTrue(bridge.loadForm().contains("77"))

        client.onPageStarted(webView, "https://pages.elsewhere.test/form", null)
        // After a page on another host starts, loadForm returns an empty string.
        assertEquals("", bridge.loadForm())
    }
}
