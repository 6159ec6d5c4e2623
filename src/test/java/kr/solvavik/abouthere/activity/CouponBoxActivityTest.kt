/*
 * Opens CouponBoxActivity against a MockWebServer on a local port and follows it from the loading
 * state to the filled list and the settings click. setUp starts the server and points
 * MyConfig.API_SERVER_ADDRESS at it before any activity is built, and tearDown shuts it down. The
 * answer's headers are held back 500 ms so the refresh spinner can be seen on right after create.
 * The paused main looper is then polled so Volley's callback runs before the list is checked.
 */
package kr.solvavik.abouthere.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConfig
import kr.solvavik.abouthere.util.PrefUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/**
 * The old coupon box loads ApiManager.COUPON_BOX (a server on this machine) as it opens, with the refresh
 * spinner on while the call runs; it counts the usable coupons and, while notifications are not stored as
 * on, adds the row that asks for them, which opens the settings screen.
 */
@RunWith(RobolectricTestRunner::class)
class CouponBoxActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // server.url("") ends in a slash. Trimming it keeps a single slash before paths such as
        // /coupon_box.
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun listsCoupons_withNotifyRow_whichOpensSettings() {
        PrefUtil.init(RuntimeEnvironment.getApplication())
        // With notify stored as false, the notify row is added after the coupons: 2 coupons plus 1
        // row gives the 3 items asserted below.
        PrefUtil.addParameter("notify", false)
        server.enqueue(MockResponse().setBody(
            """{"code":200,"data":{"available_cnt":2,"list":[{"name":"숙박 5천원","aname":"역삼 호텔"},{"name":"대실 3천원","aname":"강남 모텔"}]}}""")
            .setHeadersDelay(500, TimeUnit.MILLISECONDS))
        val controller = Robolectric.buildActivity(CouponBoxActivity::class.java)
        // The theme is set on the unbuilt activity, before create, because an AppCompat activity
        // must run under an AppCompat theme.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.create().get()
        val refresh = activity.window.decorView.findViewById<View>(R.id.swipe_refresh_) as android.support.v4.widget.SwipeRefreshLayout
        assertTrue(refresh.isRefreshing)
        // The rest of the lifecycle runs only after the spinner check, while the answer is still
        // delayed.
        controller.start().postCreate(null).resume().visible()

        assertEquals("/coupon_box", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // Waits up to 10 seconds for the response to be posted to the main looper, then idle runs
        // everything that is due.
        mainLooper.poll(10_000)
        mainLooper.idle()

        assertFalse(refresh.isRefreshing)
        // The count text ends with available_cnt, which is 2.
        assertTrue((activity.window.decorView.findViewById<View>(R.id.coupon_count_) as TextView).text.toString().endsWith("2장"))
        val list = activity.window.decorView.findViewById<View>(R.id.recycler_view_) as android.support.v7.widget.RecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Laying out the list makes it create the view holders that are looked up by position.
        list.layout(0, 0, 1080, 1920)
        assertEquals("역삼 호텔", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.coupon_place_) as TextView).text)

        // Position 2 is the notify row, which follows the two coupons at 0 and 1.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NewSettingActivity::class.java.name, started.intent.component!!.className)
        // The settings screen is started for a result with request code 10.
        assertEquals(10, started.requestCode)
    }
}
