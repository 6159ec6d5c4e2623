/*
 * Drives SchemeBean.move from a bare Robolectric activity and checks which screen the started
 * intent names and what it carries. Each test first registers MyProvider under
 * ProviderContract.CONTENT_AUTHORITY and initialises PrefUtil. The provider has to be registered
 * before the first move because the reservation and web checks read their bean back through
 * DataProvider.getData from the intent's data URI, not from extras. Every move is followed by
 * nextStartedActivity, which takes the intent off the shadow's queue, so each assertion sees only
 * the intent from the move just before it.
 */
package kr.solvavik.abouthere.model

import android.app.Activity
import android.net.Uri
import kr.solvavik.abouthere.activity.NewLoginEdgeActivity
import kr.solvavik.abouthere.activity.ReservationDetailActivity
import kr.solvavik.abouthere.activity.SomeOneDateActivity
import kr.solvavik.abouthere.activity.WebActivity
import kr.solvavik.abouthere.provider.DataProvider
import kr.solvavik.abouthere.provider.MyProvider
import kr.solvavik.abouthere.provider.ProviderContract
import kr.solvavik.abouthere.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An app link opens the older screen its type names, with the bean that screen reads from the intent's URI. */
@RunWith(RobolectricTestRunner::class)
class SchemeBeanMoveTest {

    @Test
    fun eachLinkOpensItsScreenWithTheBeanItReads() {
        // Registers the provider the bean URIs resolve against; without it, DataProvider.getData
        // on next.data has nothing to read from.
        Robolectric.buildContentProvider(MyProvider::class.java).create(ProviderContract.CONTENT_AUTHORITY)
        // setup() runs the activity through create, start and resume, so it can start other
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrefUtil.init(activity)

        // The do_no query value 700112 must come back as the RoomBean's do_no, read through the
        // data URI of the started intent.
        SchemeBean(Uri.parse("yeogi://details?schemetype=reservation&do_no=700112")).move(activity)
        var next = shadowOf(activity).nextStartedActivity
        assertEquals(ReservationDetailActivity::class.java.name, next.component!!.className)
        assertEquals(700112, DataProvider.getData(activity, next.data, RoomBean::class.java)!!.do_no)

        // The url is percent-encoded inside the query so its own colon and slashes stay part of
        // one value; the bean must hold it decoded, as the plain https URL asserted below shows.
        SchemeBean(Uri.parse("yeogi://details?schemetype=webview&title=Notice&titletype=2&url=https%3A%2F%2Fa.test%2Fn")).move(activity)
        next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        val page = DataProvider.getData(activity, next.data, BaseBean::class.java)!!
        assertEquals("https://a.test/n", page.url)
        // The title query value lands in the bean's name and titletype 2 in its type.
        assertEquals("Notice", page.name)
        assertEquals(2, page.type)

        // Signed out, a member's screen opens the login screen instead.
        SchemeBean(Uri.parse("yeogi://details?schemetype=point")).move(activity)
        // Only the class of the started screen is checked here; the intent's data is not read.
        assertEquals(NewLoginEdgeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGroupLinkWithACheckInDateButNoCheckOutOrApiTypeOpensOnThatDate() {
        Robolectric.buildContentProvider(MyProvider::class.java).create(ProviderContract.CONTENT_AUTHORITY)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrefUtil.init(activity)

        // sel_date is given in seconds; no checkout or api type is in the link.
        SchemeBean(Uri.parse("yeogi://details?schemetype=grouplist&mstno=31&sel_date=1893456000")).move(activity)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SomeOneDateActivity::class.java.name, next.component!!.className)
        // With no api type, the hotel type extra comes out as 0 rather than the -1 default.
        assertEquals(0, next.getIntExtra("EXTRA_INT_HOTEL_TYPE", -1))
        // The seconds value times 1000: 1893456000 becomes 1893456000000 milliseconds.
        assertEquals(1893456000000L, next.getLongExtra("EXTRA_LONG_CHECK_IN_MILLIS", 0))
        // Check-out is one day after check-in: 86400000 ms added to the check-in millis.
        assertEquals(1893456000000L + 86400000L, next.getLongExtra("EXTRA_LONG_CHECK_OUT_MILLIS", 0))
    }

    @Test
    fun aRoomLinkOpensTheRoomItNames() {
        Robolectric.buildContentProvider(MyProvider::class.java).create(ProviderContract.CONTENT_AUTHORITY)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrefUtil.init(activity)

        // The link carries ano 104 as the product id and armgno 1041 as the space id; adcno is not
        // checked.
        SchemeBean(Uri.parse("${SchemeBean.SCHEME_YEOGI}://details?schemetype=roomdetail&ano=104&adcno=2&armgno=1041")).move(activity)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(104, next.getIntExtra("EXTRA_INT_PRODUCT_ID", 0))
        assertEquals(1041, next.getIntExtra("EXTRA_INT_SPACE_ID", 0))
    }
}
