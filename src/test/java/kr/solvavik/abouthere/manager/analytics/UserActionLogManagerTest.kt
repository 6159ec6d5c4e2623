package kr.solvavik.abouthere.manager.analytics

import android.app.Application
import java.util.concurrent.TimeUnit
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.base.extension.fromJsonOrNull
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingRoomEvent
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.ReportManager
import okhttp3.mockwebserver.MockResponse
import kr.seltara.ReportTestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * User actions go to the report server with their page, section and item and the product the
 * screen stored; the overseas product is kept for the reservation web view until it is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class UserActionLogManagerTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val preferences = PreferencesManager(app)
    private val server = ReportTestServer.server
    private val manager = UserActionLogManager(app, preferences, AmplitudeManager(app, "key", "session"), AppSflyerManager(app))

    @Test
    fun aRoomReservationClickIsReportedWithItsPageAndTheStoredProduct() {
        server.enqueue(MockResponse().setBody("""{"isSuccess":true}"""))
        ReportManager.init(app, ReportTestServer.url, false)
        preferences.put("pref_report_product_data", """{"placeId":7}""")

        manager.onCustomEvent(BuildingRoomEvent.ClickReservation(BuildingRoomEvent.ITEM_STAY_RESERVATION, BuildingRoomEvent.SECTION_BOT_BTN))

        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().fromJsonOrNull<Map<String, Any>>()!!
        assertEquals(BuildingRoomEvent.PAGE_NAME, body["pg"])
        assertEquals("click", body["action"])
        assertEquals(BuildingRoomEvent.SECTION_BOT_BTN, body["section"])
        assertEquals(BuildingRoomEvent.ITEM_STAY_RESERVATION, body["item"])
        assertEquals(7.0, (body["value"] as Map<*, *>)["placeId"])
    }

    @Test
    fun theOverseasProductIsKeptForTheWebViewUntilCleared() {
        preferences.put("pref_report_oa_product_data", """{"placeId":"H1","price":100}""")
        preferences.put("pref_report_oa_product_detail_data", """{"price":120,"room":"twin"}""")

        manager.saveOAProdDataForWebView()

        val kept = manager.getLastProductWebviewData().fromJsonOrNull<Map<String, Any>>()
        assertEquals(mapOf("placeId" to "H1", "price" to 120.0, "room" to "twin"), kept)

        manager.clearProduct()
        assertEquals("", manager.getLastProductWebviewData())
    }
}
