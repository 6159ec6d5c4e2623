/*
 * Checks that the place id given in the intent reaches the theme request's path, and that the
 * reply's names fill the list in order. The extra is set before setup() because the request is
 * sent during creation. The test then pumps the main looper until the adapter reports items, and
 * reads them back from ThemeAdapter.data.
 */
package kr.solvavik.abouthere.activity

import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.adapter.ThemeAdapter
import kr.solvavik.abouthere.app.MyConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/** The theme list loads the place's themes from ApiManager.THEME and lists them. */
@RunWith(RobolectricTestRunner::class)
class ThemeActivityTest {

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
    fun placeThemesAreLoadedAndListed() {
        server.enqueue(MockResponse().setBody("""{"code":200,"data":[{"tmino":1,"tminame":"스파"},{"tmino":2,"tminame":"파티룸"}]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), ThemeActivity::class.java)
            .putExtra(ThemeActivity.EXTRA_INT_PLACE_ID, 42)
        val controller = Robolectric.buildActivity(ThemeActivity::class.java, intent)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        // The id 42 from EXTRA_INT_PLACE_ID appears as the last path segment.
        assertEquals("/theme/42", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.recycler_view_)!!
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // The loop runs up to 50 rounds of waiting 200 ms and running due tasks. The adapter
        // having items shows the reply was handled, and the loop gives up without error after
        // about 10 s.
        for (i in 0 until 50) {
            if (list.adapter!!.itemCount > 0) break
            mainLooper.poll(200)
            mainLooper.idle()
        }
        val themes = (list.adapter as ThemeAdapter).data
        // The names keep the order of the reply's array.
        assertEquals(listOf("스파", "파티룸"), themes.map { it.tminame })
    }
}
