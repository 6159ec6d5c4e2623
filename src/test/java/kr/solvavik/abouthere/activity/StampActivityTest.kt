/*
 * Checks the earned-cards screen against a local MockWebServer. The reply is queued before setup()
 * because the screen requests it as it opens. After the reply is handled, the window is measured
 * and laid out by hand, so the pagers have sized children whose positions can be compared. The
 * place list and its single pager are checked, then the dayuse card's count and its turn button.
 */
package kr.solvavik.abouthere.activity

import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConfig
import kr.solvavik.abouthere.widget.StampCardView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/**
 * The old earned-cards screen asks ApiMan.SAVE_CARD (a server on this machine) as it opens and shows one
 * card pager a place: a place with dayuse and overnight stamps but no mileage gets one page, whose dayuse card
 * counts its stamps and turns to the overnight card with its button.
 */
@RunWith(RobolectricTestRunner::class)
class StampActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun placeWithBothStampKinds_showsDayuseCard_turningToOvernight() {
        // The reply holds one place with dayuse and overnight stamps and no mileage entry. Each
        // kind has a stamp_cnt and a five-slot board.
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"list":[{"ano":"7","card_type":{"aname":"역삼 호텔","stamp":{
            "dayuse":{"stamp_cnt":"3","board":["1","2","3","4","5"],"last_update":"2026-12-01"},
            "overnight":{"stamp_cnt":"1","board":["1","2","3","4","5"],"last_update":"2026-11-20"}}}}]}}"""))
        val controller = Robolectric.buildActivity(StampActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        assertEquals("/save_card", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // One long wait lets the parsed reply's posted work reach the main queue, and idle() then
        // runs it.
        mainLooper.poll(10_000)
        mainLooper.idle()

        val root = activity.window.decorView
        // Without measure and layout every child would sit at left 0 with zero size, so the card
        // shown first could not be told apart.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val places = root.findViewById<View>(R.id.stamp_list_container_) as ViewGroup
        // The container holds one pager for the one place, and that pager has one page.
        assertEquals(1, places.childCount)
        assertEquals(1, (places.getChildAt(0) as ViewPager).adapter!!.count)

        val cards = root.findViewById<View>(R.id.stamp_pager_) as ViewPager
        // The ViewPager can hold more than one card as children. The one laid out at left 0 is the
        // first card, the dayuse one.
        val dayuse = (0 until cards.childCount).map { cards.getChildAt(it) as StampCardView }.first { it.left == 0 }
        // The count text shows the dayuse stamp_cnt of 3, not the overnight 1.
        assertEquals("3개", (dayuse.findViewById<View>(R.id.stamp_count_) as TextView).text.toString())
        val change = dayuse.findViewById<View>(R.id.stamp_change_)!!
        assertEquals(View.VISIBLE, change.visibility)
        change.performClick()
        // The click moves the card pager from item 0 to item 1, the overnight card.
        assertEquals(1, cards.currentItem)
    }
}
