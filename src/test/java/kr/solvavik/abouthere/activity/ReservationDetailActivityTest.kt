/*
 * Opens the detail screen on a room stored through the app's content provider. The mock server is
 * running but has no reply queued, so the detail never arrives during the test. Tapping the price
 * entry must then show the no-price toast. The provider is created under its authority before
 * putData, so the returned uri can be resolved. The screen is paused, stopped and destroyed inside
 * the test, before the server shuts down in @After.
 */
package kr.solvavik.abouthere.activity

import android.content.Intent
import android.view.View
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConfig
import kr.solvavik.abouthere.model.RoomBean
import kr.solvavik.abouthere.provider.DataProvider
import kr.solvavik.abouthere.provider.MyProvider
import kr.solvavik.abouthere.provider.ProviderContract
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * A reservation's detail screen, opened from the reservation list while its detail is still on the
 * way from the server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationDetailActivityTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun thePriceEntryTappedBeforeTheDetailArrivesSaysThereIsNoPriceYet() {
        // The server is started here rather than in @Before. No reply is queued, so the detail
        // request gets no answer and the screen stays in its before-detail state.
        server.start()
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildContentProvider(MyProvider::class.java).create(ProviderContract.CONTENT_AUTHORITY)
        // Only do_no is set on the stored room. The uri that putData returns becomes the intent's
        // data.
        val uri = DataProvider.putData(context, RoomBean().apply { do_no = 1234 })
        val controller = Robolectric.buildActivity(ReservationDetailActivity::class.java, Intent().setData(uri))
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        activity.findViewById<View>(R.id.price_info_)!!.performClick()

        assertEquals(context.getString(R.string.no_data_money), ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }
}
